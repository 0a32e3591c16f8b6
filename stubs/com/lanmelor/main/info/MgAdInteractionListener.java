// Stand-in for the maker's ad interaction callbacks (com.lanmelor.main.info, not served).
package com.lanmelor.main.info;

public interface MgAdInteractionListener {
    void onRenderSuccess();

    void onRenderFail(String msg);

    void onClicked();

    void onAdShow();

    void onDislikeClicked();

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();
}
