/*
 * Submits audio to the file speech recognizer either as bytes (setData, also reached by setPath
 * after reading the file) or as a URL (setUrl, which lets the service fetch it). The constructor
 * builds the recognizer with credentials from TencentSpUtils. Replies go to an
 * OCRCallRecognizerCallback, which strips bracketed sections with ClearBracket before passing the
 * text on. Errors from reading or submitting go straight to the listener's onError.
 */
package com.velvovan.ttslibrary.tx;

import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

@Deprecated
public class OCRCall{

    private final QCloudFileRecognizer qCloudFileRecognizer;

    private final OCRCallListener ocrCallListener;

    private final String TAG = "OCRCall";

    public OCRCall(OCRCallListener ocrCallListener) {

        this.ocrCallListener = ocrCallListener;
        qCloudFileRecognizer = new QCloudFileRecognizer(TencentSpUtils.getKEY_AppID(), TencentSpUtils.getKEY_SecretID(), TencentSpUtils.getKEY_SecretKey());
        // The callback gets this instance and the same listener, so service replies and local
        // errors reach one listener.
        qCloudFileRecognizer.setCallback(new OCRCallRecognizerCallback(this, ocrCallListener));
    }
        // Removes every bracketed section, nested brackets included
        static String ClearBracket(String resultdata)
        {
            // Package-private so OCRCallRecognizerCallback can clean results; input without '[' is
            // returned unchanged.
            int index = resultdata.indexOf('[');
            if (index == -1)
            {
                return resultdata;
            }
            int line = index + 1;
            int count = 1;
            while (true)
            {
                // Example: "hi[1][2]" loses "[1]" first, then "[2]" is found again at index 2 and
                // removed, leaving "hi".
                if(resultdata.charAt(line)== '[' )
                    ++count;
                else if(resultdata.charAt(line) == ']')
                    --count;

                ++line;
                if (count == 0)
                {
                    resultdata= resultdata.replace(resultdata.substring(index, line),"");
                    if((index = resultdata.indexOf('['))!=-1){
                        line= index + 1;
                        count =1;
                        continue;
                    }
                }
                if(index==-1)
                    break;
            }
            return resultdata;
        }


    /**
     * Reads the whole file in 1024-byte chunks. A missing file raises FileNotFoundException; other
     * errors are printed and rethrown.
     */
    public static byte[] toByteArray(File f) throws IOException {
        if (!f.exists()) {
            throw new FileNotFoundException("file not exists");
        }
        try ( ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
              BufferedInputStream in = new BufferedInputStream(new FileInputStream(f))){
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        }    catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    public void setData(byte[] bytes) {
        QCloudFileRecognitionParams e = (QCloudFileRecognitionParams) QCloudFileRecognitionParams.defaultRequestParams();
        e.setData(bytes);
        // Marks the request as carrying inline bytes; setUrl sets the URL source type instead.
        e.setSourceType(QCloudSourceType.QCloudSourceTypeData);
        e.setFilterDirty(0);
        e.setFilterModal(0);
        e.setConvertNumMode(1);
        e.setHotwordId("");
        try {
            this.qCloudFileRecognizer.recognize(e);
        } catch (Exception ex) {
            ex.printStackTrace();
            ocrCallListener.onError(ex.getMessage());
        }
    }

    public void setPath(String filePath) {
            // No empty-path check or format detection happens here; read errors go to onError.
            File file = new File(filePath);
        try {
            setData(toByteArray(file));
        } catch (IOException ex) {
            ex.printStackTrace();
            ocrCallListener.onError(ex.getMessage());
        }
    }

    public void setUrl(String url) {
        QCloudFileRecognitionParams e = (QCloudFileRecognitionParams) QCloudFileRecognitionParams.defaultRequestParams();
        // The service fetches the audio from this URL itself, so nothing is read locally.
        e.setUrl(url);
        e.setSourceType(QCloudSourceType.QCloudSourceTypeUrl);
        e.setFilterDirty(0);
        e.setFilterModal(0);
        e.setConvertNumMode(1);
        e.setHotwordId("");

        try {
            this.qCloudFileRecognizer.recognize(e);
        } catch (Exception ex) {
            ex.printStackTrace();
            ocrCallListener.onError(ex.getMessage());
        }
    }
}
