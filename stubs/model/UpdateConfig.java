// Stand-in for UpdateAppUtils (teprinciple, not served here): how an update is downloaded.
package model;

public class UpdateConfig {

    /** Kept for the caller; the stand-in shows the download progress in its dialog only. */
    public boolean isShowNotification = true;
    /** Folder of the downloaded APK; the app's external cache folder when null. */
    public String apkSavePath;
    /** File name of the downloaded APK, without ".apk". */
    public String apkSaveName = "update";
    /** Keep the dialog open (showing the progress) while the APK downloads. */
    public boolean isAlwaysShowDownLoadDialog = false;
}
