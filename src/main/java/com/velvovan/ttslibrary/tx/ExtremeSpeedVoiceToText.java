/*
 * Sends audio to the flash speech recognizer and hands the joined transcript, or an error message,
 * to an OCRCallListener. Audio arrives through setPath (a local file read into bytes), setUrl
 * (downloaded on a worker thread) or setData (raw bytes). The first two set fileType from the text
 * after the last dot, and setData sends it as the voice format. The recognizer is built once in
 * the constructor with credentials from TencentSpUtils and calls recognizeResult on this instance,
 * which turns the JSON reply into text with readJson.
 */
package com.velvovan.ttslibrary.tx;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.cloud.qcloudasrsdk.models.QCloudFlashRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFlashRecognizer;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFlashRecognizerListener;
import com.velvovan.ttslibrary.BaseUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ExtremeSpeedVoiceToText implements QCloudFlashRecognizerListener {
    private static final String TAG = "ExtremeSpeedVoiceToText";
    private final QCloudFlashRecognizer qCloudFlashRecognizer;
    /**
     * Voice format sent with each request. It stays "mp3" until setPath or setUrl overwrites it,
     * and a later setData reuses whatever the last call left.
     */
    private String fileType  ="mp3";
    private final OCRCallListener ocrCallListener;

    public ExtremeSpeedVoiceToText(OCRCallListener ocrCallListener) {

        this.ocrCallListener = ocrCallListener;
        // Credentials are read once here, so values stored later through TencentSpUtils reach only
        // instances built afterwards.
        qCloudFlashRecognizer = new QCloudFlashRecognizer(TencentSpUtils.getKEY_AppID(), TencentSpUtils.getKEY_SecretID(), TencentSpUtils.getKEY_SecretKey());
        qCloudFlashRecognizer.setCallback(this);
    }



    // Removes every bracketed section, nested brackets included
    private static String ClearBracket(String resultdata) {
        int index = resultdata.indexOf('[');
        if (index == -1) {
            return resultdata;
        }
        // Every '[' needs a matching ']'; with an unclosed one the scan runs past the end and
        // charAt throws StringIndexOutOfBoundsException.
        int line = index + 1;
        int count = 1;
        while (true) {
            // Example: "a[b[c]d]e" starts at index 1 with count 1. The inner '[' raises it to 2,
            // and the two ']' bring it to 0 after index 7, so "[b[c]d]" is cut and "ae" is left.
            if (resultdata.charAt(line) == '[')
                ++count;
            else if (resultdata.charAt(line) == ']')
                --count;

            ++line;
            if (count == 0) {
                // String.replace removes every copy of the found section, and the search then
                // restarts from the new first '['.
                resultdata = resultdata.replace(resultdata.substring(index, line), "");
                if ((index = resultdata.indexOf('[')) != -1) {
                    line = index + 1;
                    count = 1;
                    continue;
                }
            }
            if (index == -1)
                break;
        }
        return resultdata;
    }

    /**
     * One worker thread and an unbounded queue, so tasks given to one executor run one at a time
     * in submission order.
     */
    public static ThreadPoolExecutor newSingleThreadExecutor() {

        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>());

        return executor;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks, with the buffer presized to the file
     * length. A missing file raises FileNotFoundException; other read errors are printed and
     * rethrown.
     */
    public static byte[] toByteArray(File f) throws IOException {
        if (!f.exists()) {
            throw new FileNotFoundException("file not exists");
        }
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
             BufferedInputStream in = new BufferedInputStream(new FileInputStream(f))) {
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Joins the "text" field of each "flash_result" element in order; for example,
     * [{"text":"ab"},{"text":"c"}] gives "abc". On any JSON error the partial text is dropped and
     * an empty string is returned.
     */
    public String readJson(String rawText) {
        String text = "";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            JSONObject jsonObject = new JSONObject(rawText);
            JSONArray jsonArray = jsonObject.getJSONArray("flash_result");
            for (int a = 0; a < jsonArray.length(); a++)
            {
                JSONObject innerJSONObj = (JSONObject) jsonArray.get(a);
                String encText = innerJSONObj.getString("text");
                stringBuilder.append(encText);
            }
            text = stringBuilder.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return text;
    }

    @Override
    public void recognizeResult(QCloudFlashRecognizer recognizer, String responseData, Exception error) {
        // Errors show a toast and reach onError. A null or empty response with no error reaches
        // neither listener method.
        if (error != null) {
            Toast.makeText(BaseUtils.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            ocrCallListener.onError(error.getMessage());
        } else if (responseData != null && responseData.length() != 0) {
            ocrCallListener.onSuccess(readJson(responseData));
        }
        Log.d(TAG, "recognizeResult: "+recognizer.getToken()+"result"+responseData);
    }


    public void setData(byte[] bytes) {
        // The reply arrives later in recognizeResult; only a failure thrown while submitting is
        // reported from here.
        QCloudFlashRecognitionParams e = (QCloudFlashRecognitionParams) QCloudFlashRecognitionParams.defaultRequestParams();
        e.setData(bytes);
        e.setVoiceFormat(fileType);
        Log.d(TAG, "recognizeResult: fileType"+fileType);
        e.setFilterDirty(0);
        e.setFilterModal(0);
        e.setConvertNumMode(1);

        try {
            this.qCloudFlashRecognizer.recognize(e);
        } catch (Exception ex) {
            ex.printStackTrace();
            ocrCallListener.onError(ex.getMessage());
        }
    }

    public void setPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {

            ocrCallListener.onError("文件路径为null");
            return;
        }

        File file = new File(filePath);
        try {
            // Example: "/sdcard/a.wav" gives "wav". A path without a dot has lastIndexOf -1, so
            // the whole path becomes the format. fileType is changed before reading, so it stays
            // even if reading fails.
            int indexOf = filePath.lastIndexOf(".");
            fileType =filePath.substring(indexOf+1);
            setData(toByteArray(file));
        } catch (IOException ex) {
            ex.printStackTrace();
            ocrCallListener.onError(ex.getMessage());
        }
    }

    public void setUrl(String url) {
        // Params are created on the caller thread but filled on the worker, and the caller returns
        // at once; download and submit errors reach onError from the worker thread.
        QCloudFlashRecognitionParams e = (QCloudFlashRecognitionParams) QCloudFlashRecognitionParams.defaultRequestParams();
        try {
            // A new single-thread executor is made for each call, so downloads from separate
            // setUrl calls do not queue behind each other.
            newSingleThreadExecutor().execute(() -> {
                try {
                    int indexOf = url.lastIndexOf(".");
                    fileType =url.substring(indexOf+1);

                    URL u = new URL(url);
                    URLConnection connection = u.openConnection();
                    DataInputStream dis = new DataInputStream(connection.getInputStream());
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(dis);
                    byte[] chunk = new byte[4096];
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    int byteRead;
                    while (true) {
                        byteRead = bufferedInputStream.read(chunk);
                        if (byteRead == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(chunk, 0, byteRead);
                    }
                    e.setVoiceFormat(fileType);
                    e.setData(byteArrayOutputStream.toByteArray());
                    dis.close();
                    bufferedInputStream.close();
                    byteArrayOutputStream.close();
                    e.setFilterDirty(0);
                    e.setFilterModal(0);
                    e.setConvertNumMode(1);
                    this.qCloudFlashRecognizer.recognize(e);
                } catch (Exception e1) {
                    ocrCallListener.onError(e1.getMessage());

                    e1.printStackTrace();
                }
            });
        } catch (Exception ex) {
            // Only a failure to hand the task to the executor reaches here.
            ex.printStackTrace();
            ocrCallListener.onError(ex.getMessage());
        }

    }
}
