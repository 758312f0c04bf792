/*
 * Response carrying a noteId string and an isNote int flag in public fields, added to
 * BaseResponse.
 */
package com.alnolio.data.bean.course;

import com.alnolio.data.network.response.base.BaseResponse;

public class SaveNoteBean extends BaseResponse {

    public String noteId;
    public int isNote;
}
