package com.ixrinex.running.function.update;

import unnamed.OtaPresenterContract;

/**
 * The firmware / UI update screen: the watch's version, a check against the update service, the download,
 * then the push over the watch link (or, for JieLi chips, the JieLi upgrade) with its progress.
 */
public interface UpdateContract {

    interface View {
        void setPresenter(OtaPresenterContract presenter);

        boolean isFinishing();

        void showTvDeviceInfo(String version, String address);

        void showJLUpdateButton(boolean show);

        void showCheckDialog(String text);

        void dismissCheckDialog();

        void showStartUpdateDialog();

        void showDownloadDialog(String text);

        void dismissDownloadDialog();

        void showUpdateProgress(float progress);

        void showUpdateSuccessDialog();

        void showUpdateFailDialog();

        void showJLUpdate();

        void openUpdatePage(boolean showPrompt);

        void showToast(String text);
    }

    interface Presenter {
        void onLoadData();

        void onVisibleChange();

        void setUpdateParameter(int updateType, boolean startUpdate);

        boolean isProdMode();

        void setProdMode(boolean mode);

        void startUpdateCheck();

        void startUpdateFirmware();

        int getUpgradeType();

        boolean isConnected();

        void enterJLUpgradeState();

        boolean isPromptEnterUpdateMode();

        void detachView();
    }
}
