package com.alnolio.pitaya.app.download.bean;

import java.util.List;

/**
 * A list of audio pieces offered for download, as the list services return it.
 */
public class AudioDownloadBean {

    public List<AudioDownload> list;
}
