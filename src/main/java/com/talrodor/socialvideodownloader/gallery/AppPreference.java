/*
 * Wraps the app's default SharedPreferences with typed getters and setters for UI flags, filter
 * and camera names, the share path, an open counter and the last pasted link. One editor is
 * created in the constructor and reused by every setter, and each setter commits synchronously.
 * Getters supply their own defaults, so callers always get a value even when the key was never
 * written. Static saveList and getList store a list as Gson JSON in a separate private preference
 * file per key, rebuilding the generic list type through a small ParameterizedType.
 */
package com.talrodor.socialvideodownloader.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPreference {

    public static final String PROGRESS_KEY_PREF = "progress_key_pref";
    private static final String KEY_SHARE_PATH = "share_path";
    private static final String KEY_BOOL = "activity_boolean";
    private static final String KEY_CAMERA = "camera_pack";
    private static final String KEY_FILTER_NAME = "filtername";
    private static final String KEY_AUTO_DOWNLOAD = "auto_download";
    private static final String KEY_DISABLE_DOWNLOAD = "disable_download";
    private static final String KEY_DEL_BOOL = "delete_boolean";
    private static final String KEY_DEL_BOOL_SHARE = "delete_boolean_share";
    private static final String KEY_GO_BUTTON_CLICK = "go_button_click";
    private static final String KEY_DOWNLOADED_MEDIA = "downloaded_media";
    public static final String PREF = "prefs_social_media_downloader";
    /**
     * Only used to open the default preferences in the constructor.
     */
    private Context context;
    /**
     * One editor shared by all setters, so calls on the same instance build on one pending set of
     * changes that each commit writes out.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    public AppPreference(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        editor = preferences.edit();
    }


    public String getFilterName() {
        // Falls back to AppUtils.FILTTER_ALL, that is "all", when no filter has been chosen.
        return preferences.getString(KEY_FILTER_NAME, AppUtils.FILTTER_ALL);

    }

    public void setFilterName(String filtername) {
        editor.putString(KEY_FILTER_NAME, filtername);

        editor.commit();
    }

    public String getCameraName() {
        // Defaults to a single space, not an empty string, so an unset value is non-empty.
        return preferences.getString(KEY_CAMERA, " ");
    }

    public void setCameraName(String cname) {
        editor.putString(KEY_CAMERA, cname);
        editor.commit();
    }

    public Boolean getActivityBoolean() {
        return preferences.getBoolean(KEY_BOOL, true);

    }

    public void setActivityBoolean(Boolean boolval) {
        editor.putBoolean(KEY_BOOL, boolval);

        editor.commit();
    }

    public void setKeyAutoDownload(boolean auto_download) {
        editor.putBoolean(KEY_AUTO_DOWNLOAD, auto_download);
        editor.commit();
    }

    public boolean getKeyAutoDownload() {

        // Defaults to true, so auto download counts as on until set otherwise.
        return preferences.getBoolean(KEY_AUTO_DOWNLOAD, true);
    }

    public void setdisableDownload(boolean disable_download) {
        editor.putBoolean(KEY_DISABLE_DOWNLOAD, disable_download);
        editor.commit();
    }

    public boolean getdisableDownload() {

        // Also defaults to true when the key is absent.
        return preferences.getBoolean(KEY_DISABLE_DOWNLOAD, true);
    }

    public Boolean getDelete() {
        return preferences.getBoolean(KEY_DEL_BOOL, false);

    }

    public void setDelete(Boolean boolval) {
        editor.putBoolean(KEY_DEL_BOOL, boolval);

        editor.commit();
    }

    public Boolean getDeleteaftershare() {
        return preferences.getBoolean(KEY_DEL_BOOL_SHARE, false);

    }

    public void setDeleteaftershare(Boolean boolval) {
        editor.putBoolean(KEY_DEL_BOOL_SHARE, boolval);

        editor.commit();
    }

    public Boolean getlaunchwith_autodownload() {
        // This key is a literal string rather than a constant, so getter and setter must keep the
        // same spelling.
        return preferences.getBoolean("auto_download_launch", false);

    }

    public void setlaunchwith_autodownload(Boolean boolval) {
        editor.putBoolean("auto_download_launch", boolval);

        editor.commit();
    }

    public Boolean getGoButtonClick() {
        return preferences.getBoolean(KEY_GO_BUTTON_CLICK, false);

    }

    public void setGoButtonClick(Boolean boolval) {
        editor.putBoolean(KEY_GO_BUTTON_CLICK, boolval);

        editor.commit();
    }


    public String getSharepathname() {
        return preferences.getString(KEY_SHARE_PATH, " ");
    }

    public void setSharepathname(String pathname) {
        editor.putString(KEY_SHARE_PATH, pathname);
        editor.commit();
    }

    /**
     * Each key gets its own file named PREF followed by the key; key "fav" uses file
     * "prefs_social_media_downloaderfav", holding one entry "fav" with the JSON array.
     */
    public static <T> void saveList(Context context, String key, List<T> list) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(PREF+key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        // apply writes in the background, unlike the committing setters above, so the call returns
        // before the data reaches disk.
        editor.apply();
    }

    /**
     * Reads the file written by saveList for the same key and class.
     */
    public static <T> List<T> getList(Context context, String key, Class<T> tclass) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(PREF+key, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // When nothing was saved the string is null, and Gson returns null for null input, so
        // callers receive null rather than an empty list.
        String json = sharedPrefs.getString(key, null);
        // The custom type tells Gson to build an ArrayList whose elements are parsed as tclass;
        // passing only tclass would lose the element type.
        List<T> list = gson.fromJson(json, new ListParameterizeType<>(tclass));
        return list;
    }

    public void setFirstTime(boolean isFirstTime) {
        editor.putBoolean("splash_pref", isFirstTime);
        editor.commit();
    }

    public boolean isFirsttime() {
        return preferences.getBoolean("splash_pref", true);
    }

    public void setCurrentOpen(int number) {
        editor.putInt("current_open", number);
        editor.commit();
    }

    /**
     * Returns 0 when no value has been stored yet.
     */
    public int getCurrentOpen() {
        return preferences.getInt("current_open", 0);
    }

    public void setCopyLinkText(String linkText) {
        editor.putString("copyLinkText_key", linkText);
        editor.commit();
    }

    public String getCopyLinkText() {
        // Returns the text "NA" when no link has been saved.
        return preferences.getString("copyLinkText_key", "NA");
    }

    /**
     * Describes the generic type ArrayList<T> at runtime with one type argument and no owner type,
     * which is what Gson needs for a typed list.
     */
    private static class ListParameterizeType<T> implements ParameterizedType {
        private Type type;
        private ListParameterizeType(Type typ) {
            type = typ;
        }
        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{type};
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

}
