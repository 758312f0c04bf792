/*
 * Declares no members of its own, only extending MineView's contract.
 */
package com.alnolio.pitaya.view.activity.mine.modelview;

public interface ServcenterView extends MineView {
}
