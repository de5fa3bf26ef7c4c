/*
 * Connects a React Native JavaScript layer to four databases and to a few device settings. The
 * constructor builds any shared static database not yet built and keeps one DAO from each. Every
 * database method makes one DAO call, parsing a JSON string into an entity where it takes one, and
 * answers through a callback whose first argument is the error (null on success) and whose later
 * arguments are the results, with lists sent as JSON text. Other methods sign a short-lived JWT
 * and pair it with the MD5 of the app's signing certificate, check or open storage and
 * accessibility settings, and post orientation locks to the UI thread.
 */
package com.dorraro;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.fenletro.MainApplication;

import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import json.IntList;
import json.JsonUtil;

public class DBManagerModule extends ReactContextBaseJavaModule {
    /**
     * Request code passed to startActivityForResult; the activity's onActivityResult receives it
     * back with the accessibility screen's result.
     */
    private static final int REQUEST_ACCESSIBILITY_PERMISSION = 101;
    /**
     * DAOs taken from the shared static databases in the constructor; every database call below
     * goes through them.
     */
    private VideosDao curVideosDB;
    private final ChoiceQuestionsDao curAnswerDB;
    private final CollectsDao curCollectDB;
    private CagetorysDao curCagetoryDB;
    private final ReactContext mReactContext;

    /**
     * Each Init class holds one static database shared by all module instances, so the null checks
     * build each one only on first use; the builds must come before the DAO lookups below, which
     * dereference those statics.
     */
    public DBManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mReactContext = reactContext;
        if(ChoiceQuestionsInit.answerDB == null) {
            ChoiceQuestionsInit.init(reactContext);
        }
        if(CollectsInit.collectDB == null) {
            CollectsInit.init(reactContext);
        }
        if(CagetorysInit.CagetorysDB == null) {
            CagetorysInit.init(reactContext);
        }
        if(VideosInit.VideosDB == null) {
            VideosInit.init(reactContext);
        }
        this.curVideosDB = VideosInit.VideosDB.videosDao();
        this.curAnswerDB = ChoiceQuestionsInit.answerDB.choiceQuestionsDao();
        this.curCollectDB = CollectsInit.collectDB.collectsDao();
        this.curCagetoryDB = CagetorysInit.CagetorysDB.cagetorysDao();
    }

    /**
     * Hashes the bytes with MD5 and renders the 16-byte digest as 32 lowercase hex characters; if
     * MD5 is unavailable the trace is printed and an empty string is returned.
     */
    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            //重置摘要
            messageDigest.reset();
            //使用指定的字节更新摘要
            messageDigest.update(byteStr);
            //digest()执行哈希计算，返回摘要字节数组
            byte[] md5Byte = messageDigest.digest();
            for (int i = 0; i < md5Byte.length; i++) {
                // Masking with 0xFF maps a signed byte to 0..255, so byte -16 gives "f0" rather
                // than "fffffff0"; a value under 16 such as 10 gives the single character "a",
                // padded here to "0a" so every byte takes two characters.
                if (Integer.toHexString(0xFF & md5Byte[i]).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & md5Byte[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & md5Byte[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

    // 收集题库

    @ReactMethod
    public void curAnswerDBDeleteAll(Callback callback) {
        this.curAnswerDB.deleteAll();
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curAnswerDBGetAll(Callback callback) {
        @NonNull List<ChoiceQuestions> data = this.curAnswerDB.getAll();
        callback.invoke(null, JsonUtil.toJson(data));
    }

    @ReactMethod
    public void curAnswerDBGetIds(String itemIds, Callback callback) {
        // An empty id list answers an empty JSON list.
        IntList idList = JsonUtil.parseList(itemIds);
        if(idList.size() == 0) {
            callback.invoke(null, "[]");
            return;
        }
        // loadAllByIds takes a primitive int[], so the ids are copied over one by one, each
        // unboxed from Integer, which means every entry must be an Integer.
        int[] ids = new int[idList.size()];
        for(int i = 0; i < idList.size(); i++) {
            ids[i] = (Integer) idList.get(i);
        }
        @NonNull List<ChoiceQuestions> data = this.curAnswerDB.loadAllByIds(ids);
        callback.invoke(null, JsonUtil.toJson(data));
    }

    @ReactMethod
    public void curAnswerDBInsert(String itemStr, Callback callback) {
        ChoiceQuestions data = JsonUtil.parseObject(itemStr, ChoiceQuestions.class);
        this.curAnswerDB.insertAll(data);
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curAnswerDBUpdate(String itemStr, Callback callback) {
        ChoiceQuestions data = JsonUtil.parseObject(itemStr, ChoiceQuestions.class);
        this.curAnswerDB.updateAll(data);
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curCagetoryDBDelete(String itemStr, Callback callback) {
        Cagetorys data = JsonUtil.parseObject(itemStr, Cagetorys.class);
        this.curCagetoryDB.delete(data);
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curCagetoryDBInsert(String itemStr, Callback callback) {
        Cagetorys data = JsonUtil.parseObject(itemStr, Cagetorys.class);
        this.curCagetoryDB.insertAll(data);
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curCagetoryDeleteAll(Callback callback) {
        this.curCagetoryDB.deleteAll();
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curCagetoryGetAll(Callback callback) {
        @NonNull List<Cagetorys> data = this.curCagetoryDB.getAll();
        callback.invoke(null, JsonUtil.toJson(data));
    }

    //收藏夹
    @ReactMethod
    public void curCollectDBDelete(String itemStr, Callback callback) {
        Collects data = JsonUtil.parseObject(itemStr, Collects.class);
        this.curCollectDB.delete(data);
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curCollectDBDeleteAll(Callback callback) {
        this.curCollectDB.deleteAll();
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curCollectDBGetAll(Callback callback) {
        @NonNull List<Collects> data = this.curCollectDB.getAll();
        callback.invoke(null, JsonUtil.toJson(data));
    }

    @ReactMethod
    public void curCollectDBInsert(String itemStr, Callback callback) {
        Collects data = JsonUtil.parseObject(itemStr, Collects.class);
        this.curCollectDB.insertAll(data);
        callback.invoke(null, "");
    }

    // 视频播放
    @ReactMethod
    public void curVideoDBDelete(String itemStr, Callback callback) {
        Videos data = JsonUtil.parseObject(itemStr, Videos.class);
        // The Videos delete matches on id alone, so the JSON needs only the row's id; the other
        // fields are ignored.
        this.curVideosDB.delete(data);
        callback.invoke(null, "");
    }

    @ReactMethod
    public void curVideoDBGetAll(Callback callback) {
        @NonNull List<Videos> data = this.curVideosDB.getAll();
        callback.invoke(null, JsonUtil.toJson(data));
    }

    @ReactMethod
    public void curVideoDBInsert(String itemStr, Callback callback) {
        Videos data = JsonUtil.parseObject(itemStr, Videos.class);
        // insert returns the new row's id as a long, narrowed to int here before it reaches
        // JavaScript; a JSON id of 0 is stored as NULL so the database picks the key, and that key
        // is what comes back.
        callback.invoke(null,(int) this.curVideosDB.insert(data));
    }

    @ReactMethod
    public void curVideoDBUpdateOne(String itemStr, Callback callback) {
        Videos data = JsonUtil.parseObject(itemStr, Videos.class);
        // updateOne rewrites every column of the row whose id matches, so any field left null or 0
        // in the parsed object is stored as null or 0; an id that matches no row changes nothing.
        this.curVideosDB.updateOne(data);
        callback.invoke(null, "");
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript finds the module under this name, as NativeModules.DBManagerModule, so
        // renaming it breaks every caller.
        return "DBManagerModule";
    }

    @ReactMethod
    public void generateJwt(String userId, String secret, Callback callback) {
        try {
            // The token lives five seconds: built at t ms it expires at t + 5000, e.g. 1,000,000
            // gives 1,005,000, so it has to be used almost at once.
            Date expiration = new Date(System.currentTimeMillis() + 5000);
            // The secret's bytes must be long enough for an HMAC-SHA key, or hmacShaKeyFor throws
            // a key-length error, a JwtException whose message goes to the error callback.
            SecretKey secretKey = Keys.hmacShaKeyFor(secret.getBytes());
            // Puts the user id in the "userid" claim and a literal "{}" in the subject; signWith
            // picks an HMAC-SHA algorithm that fits the key length.
            String token = Jwts.builder()
                    .claim("userid", userId)
                    .subject("{}")
                    .signWith(secretKey)
                    .expiration(expiration)
                    .compact();
            // The certificate hash is sent as a third callback argument beside the token; on a
            // JwtException both are null and the error argument is the exception's message.
            String md5 = getMd5();
            callback.invoke(null, token, md5);
        } catch (JwtException e) {
            callback.invoke(e.getMessage(), null, null);
        }
    }

    /**
     * Reads the app's own signing certificates and hashes the first one with encryptionMD5; if the
     * package lookup fails, an empty string is returned.
     */
    public String getMd5() {
        try {
            android.content.pm.Signature[] signatures =
                    MainApplication.getAppContext().getPackageManager().getPackageInfo(
                            MainApplication.getAppContext().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return encryptionMD5(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
    // 存储权限

    @ReactMethod
    public void hasManageExternalStoragePermission(Callback callback) {
        // From Android 11 (API 30) broad file access is the all-files-access grant, so the check
        // depends on the OS level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 这里通过 Environment 正常得到是否已经允许权限
            callback.invoke(null, Environment.isExternalStorageManager());
        } else {
            // Below Android 11 the runtime WRITE_EXTERNAL_STORAGE grant decides; the callback gets
            // true only for PERMISSION_GRANTED.
            int permissionState = androidx.core.content.ContextCompat.checkSelfPermission(mReactContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            callback.invoke(null, permissionState == PackageManager.PERMISSION_GRANTED);
        }
    }
    @ReactMethod
    public void linkToFilesSet() {
        Intent intent = null;
        // Nothing is reported back, so whether the user granted access has to be read later with
        // hasManageExternalStoragePermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.parse("package:" + getReactApplicationContext().getPackageName());
            intent.setData(uri);
            // The screen is started from the application context rather than from an Activity,
            // which Android only allows with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getReactApplicationContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // If no activity handles the per-app action, this opens the general
                // all-files-access list, which takes no package URI.
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getReactApplicationContext().startActivity(intent);
            }
            return;
        } else {
            // Before Android 11 there is no all-files-access screen, so the app's details page is
            // opened, where the storage permission can be changed.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getReactApplicationContext().getPackageName(), null);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getReactApplicationContext().startActivity(intent);
        }
    }
    // 横竖屏
    @ReactMethod
    public void lockToLandscape() {
        // React methods are called off the UI thread, so the orientation change is posted to it;
        // with no current activity the call does nothing.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
                }
            });
        }
    }

    @ReactMethod
    public void lockToPortrait() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
                }
            });
        }
    }

    //无障碍权限
    @ReactMethod
    public void requestAccessibilityPermission(Callback callback) {

        try {
            // With no current activity, activity is null and the call throws, so the catch sends
            // "ERROR" as the error; success only means the settings screen opened, not that
            // anything was enabled.
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            Activity activity = getCurrentActivity();
            activity.startActivityForResult(intent,
                    REQUEST_ACCESSIBILITY_PERMISSION);
            callback.invoke(null, "");

        } catch (Exception e) {
            callback.invoke("ERROR",null);
        }
    }



}
