/*
 * Builds ffmpeg command lines for audio and video editing steps, returned either as one string or
 * as an argument array. Every builder first passes its output path to FileUtil.isDel and then
 * assembles the arguments, and none of them runs ffmpeg. Some arrays start with the "ffmpeg" token
 * and others start at the first option, so each builder must be paired with the executor form it
 * matches. Several builders log each argument under TAG.
 */
package com.jalsator.wzzyy.tool.cmd;

import android.util.Log;

import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;

public class FFmpegCommand {
    final private static String TAG = FFmpegCommand.class.getSimpleName();

    // pcm音频 转化为音频
    public static String getPcmToWav(String pcmUrl , String wavUrl) {
        FileUtil.isDel(wavUrl);
        // The input is headerless signed 16-bit little-endian PCM, 16000 Hz, mono. ffmpeg picks
        // the output format from the extension of wavUrl.
        String command = "ffmpeg -f s16le -ar 16000 -ac 1 -i " + pcmUrl + " " +wavUrl;
        return command;
    }

    // 复制音频
    public static String[] getMusicCopyCmd(String oldUrl,String newUrl) {
        FileUtil.isDel(newUrl);
        String[] commands = {"ffmpeg" ,"-i",oldUrl,newUrl};
        return commands;
    }
    // 将图片组成一个视频
    public static String[] getImgToVideoCmd(String imgUrl,String videoUrl) {
        FileUtil.isDel(videoUrl);

        // The concat demuxer reads imgUrl as a list file, and -vsync vfr keeps the listed frame
        // timings. Splitting on single spaces keeps each path as one token only if it contains no
        // spaces.
        String command = "ffmpeg -f concat -i "+imgUrl+" -vsync vfr -pix_fmt yuv420p " + videoUrl;
        MyLog.i(TAG,"getImgToVideoCmd: "+command);
        return command.split(" ");
    }
    // 重采样为 44100Hz 的 PCM 音频
    public static String[] getAudioResampleCmd(String musicUrl,String audioResampleUrl) {
        FileUtil.isDel(audioResampleUrl);
        // Unlike getAudioResampleCmd2, this has no leading "ffmpeg" token. -y overwrites the
        // output, which is 16-bit PCM at 44100 Hz.
        String[] commands = {"-y","-i",musicUrl,"-acodec","pcm_s16le","-ar","44100",audioResampleUrl};
        return commands;
    }
    public static String[] getAudioResampleCmd2(String musicUrl,String audioResampleUrl) {
        FileUtil.isDel(audioResampleUrl);
        String[] commands = {"ffmpeg","-y","-i",musicUrl,"-acodec","pcm_s16le","-ar","44100",audioResampleUrl};
        return commands;
    }
    // 调整音量
    public static String[] setMusicVolume( String volume, String url, String vurl) {
        FileUtil.isDel(vurl);
        // volume is in decibels, so passing "-3" gives the filter volume=-3dB.
        String[] commands = {"ffmpeg","-i",url,"-vcodec","copy","-af","volume="+volume+"dB",vurl};
        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "setMusicVolume: "+commands[i]);
        }
        return commands;
    }
    // 合并视频
    public static String getVideoConcat(String listTxtUrl, String fullVideoUrl) {
        FileUtil.isDel(fullVideoUrl);
        // Stream copy does not re-encode, so the listed files must share codecs and parameters.
        String command = "ffmpeg -f concat -i "+listTxtUrl+" -c copy " + fullVideoUrl;
        return command;
    }
    // 合并配音
    public static String getDubConcat(String listTxtUrl, String dubConcatUrl) {
        FileUtil.isDel(dubConcatUrl);
        String command = "ffmpeg -f concat -i "+listTxtUrl+" -c copy " + dubConcatUrl;
        return command;
    }
    // 视频剪切 starttime endtime
    public static String[] getVideoCutCmd(String startTime,String endTime,String url,String path) {
        FileUtil.isDel(path);

        // With -ss after -i, ffmpeg seeks by decoding from the start. It reads the value after -t
        // as a duration, so startTime "5" and endTime "10" keep seconds 5 to 15.
        String[] commands = {"ffmpeg","-i",url,"-ss",startTime,"-t",endTime,"-acodec","copy",path};

        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "getVideoAddMusicCmd: "+commands[i]);
        }
        return commands;
    }
    // 音频剪切 starttime endtime
    public static String[] getMusicCutCmd(String startTime, String endTime, String url, String path) {
        FileUtil.isDel(path);
        // Same cut as getVideoCutCmd but without the leading "ffmpeg" token.
        String commands[] = {"-i",url,"-ss",startTime,"-t",endTime,"-acodec","copy",path};

        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "getVideoAddMusicCmd: "+commands[i]);
        }
        return commands;
    }
    // 将音频替换视频
    public static String[] getVideoAddMusicCmd(String videoUrl,String musicUrl, String mergeUrl) {
        FileUtil.isDel(mergeUrl);

        // With no stream maps, ffmpeg chooses the streams itself. -strict -2 permits experimental
        // encoders, and -y overwrites mergeUrl.
        String[] commands = {"ffmpeg","-i",videoUrl,"-i",musicUrl,"-strict","-2","-y",mergeUrl};
        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "getVideoAddMusicCmd: "+commands[i]);
        }
        return commands;
    }

    // 另一种命令行风格
    public static String[] getVideoAddMusicCmd2(String videoUrl,String musicUrl, String mergeUrl) {
        FileUtil.isDel(mergeUrl);
        // Both streams are copied without re-encoding, so the container of mergeUrl must accept
        // the input codecs.
        String[] commands = {"-i",videoUrl,"-i",musicUrl,"-vcodec","copy","-acodec","copy",mergeUrl};
        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "getVideoAddMusicCmd: "+commands[i]);
        }
        return commands;
    }


    // 删除所有的音频流
    public static String[] getVideoAn(String oldUrl,String newUrl) {
        FileUtil.isDel(newUrl);
        // -an drops every audio stream while the video is copied. The space split needs paths
        // without spaces.
        String command = "-y -i "+oldUrl+" -an -vcodec copy "+newUrl;
        String[] commands = command.split(" ");
        return commands;
    }

    // 合并音频文件
    public static String[] getCompoundAudioCmd(String music1,String music2,String newMusic) {
        FileUtil.isDel(newMusic);
        // amix mixes both inputs, and the output length follows music1. dropout_transition=2 ramps
        // the volume over 2 seconds when an input ends, and -f mp3 forces MP3 whatever the
        // extension.
        String[] commands = {"ffmpeg","-i",music1,"-i",music2,"-filter_complex","amix=inputs=2:duration=first:dropout_transition=2","-f","mp3",newMusic};
        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "getVideoAddMusicCmd: "+commands[i]);
        }
        return commands;
    }
    public static String[] getCompoundAudioCmd2(String music1,String music2,String newMusic) {
        FileUtil.isDel(newMusic);
        // Same mix as getCompoundAudioCmd without the leading "ffmpeg" token.
        String[] commands = {"-i",music1,"-i",music2,"-filter_complex","amix=inputs=2:duration=first:dropout_transition=2","-f","mp3",newMusic};
        for(int i=0;i!=commands.length;i++) {
            Log.i(TAG, "getVideoAddMusicCmd: "+commands[i]);
        }
        return commands;
    }
}
