/*
 * Scans local storage for audio files and turns each match into an IntelligenceCrbtBean holding
 * the file's base name, absolute path and last-modified time. getAllFiles walks the directory tree
 * recursively and flattens all levels into one list, in the order listFiles reports entries. Gson
 * and Application are filled after construction by MyWorkModel_MembersInjector and cleared in
 * onDestroy.
 */
package com.jalsator.wzzyy.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalsator.wzzyy.contract.FileListModel;
import com.jalsator.wzzyy.mvp.model.entity.IntelligenceCrbtBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyWorkModel extends BaseModel implements FileListModel {

    Gson mGson;
    Application mApplication;

    public MyWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Returns null when path does not exist or cannot be listed, for example when it names a plain
     * file. An empty directory gives an empty list.
     */
    @Override
    public List<IntelligenceCrbtBean> getAllFiles(String path, String suffix) {
        File file = new File(path);
        if (!file.exists()) return null;
        File[] fileList = file.listFiles();
        if (fileList == null) return null;

        List<IntelligenceCrbtBean> list = new ArrayList<>();
        for (File currentFile : fileList) {
            // A file matches if its name ends with suffix or with "wav". With suffix "mp3",
            // song.mp3 and take.wav are kept and notes.txt is skipped.
            if (currentFile.isFile() && (currentFile.getName().endsWith(suffix) || currentFile.getName().endsWith("wav"))) {
                int i = currentFile.getName().lastIndexOf('.');
                // Cuts from the last dot: "song.mp3" becomes "song", "a.b.wav" becomes "a.b", and
                // a name with no dot is kept whole.
                String s = i < 0 ? currentFile.getName() : currentFile.getName().substring(0, i);
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                final String url = currentFile.getAbsolutePath();// 文件url
                // lastModified is epoch milliseconds, rendered to minute precision in the default
                // locale and time zone.
                String fileTime = sdf.format(new Date(currentFile.lastModified()));// 最后修改的时间
                IntelligenceCrbtBean bean = new IntelligenceCrbtBean();
                bean.setName(s);
                bean.setUrl(url);
                bean.setTime(fileTime);
                list.add(bean);
            } else if (currentFile.isDirectory()) {
                String currentPath = currentFile.getAbsolutePath();
                // Recurses with the same suffix, so matches from every nested level land in the
                // same flat list. A subdirectory that returns null adds nothing instead of failing
                // the scan.
                List<IntelligenceCrbtBean> subList = getAllFiles(currentPath,suffix);
                if (subList != null) list.addAll(subList);
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
