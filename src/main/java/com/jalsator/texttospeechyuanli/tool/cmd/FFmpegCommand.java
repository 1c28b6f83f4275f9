package com.jalsator.texttospeechyuanli.tool.cmd;

import android.util.Log;

import com.jalsator.wzzyy.util.FileUtil;

//ffmpeg本地命令
public class FFmpegCommand {
    private static final String TAG = FFmpegCommand.class.getSimpleName();
    //拼装音频文件ffmpeg命令
    public static String[] getMusicCopyCmd(String inputMusicPath, String outputMusicPath) {
        //先移除输出文件
        FileUtil.isDel(outputMusicPath);

        //ffmpeg -i input.mp3 out.mp3
        String[] commands = new String[]{"ffmpeg", "-i", inputMusicPath, outputMusicPath};
        return commands;
    }

    //拼装一个图片合成视频的ffmpeg命令
    public static String getImgToVideoCmd(String imgsUrlTxt, String outVideoPath) {
        //先移除输出文件
        FileUtil.isDel(outVideoPath);

        /**
         * example:
         * ffmpeg -f concat -i imgs.txt -vsync vfr -pix_fmt yuv420p  out.mp4
         *
         * LINE1:  ffmpeg：命令行的主要程序部分。
         * LINE2:  -f：图片格式，concat分割连接图片，隐藏列表文件。
         * LINE3:  -i：加载文件，imgs.txt。
         * LINE4:  -vsync：视频同步方式。选项 vfr 意为 “可变帧率”。make frames to have a timestamp that will be constant framerate when played, but some may be duplicates of the same frame.
         * LINE5:  -pix_fmt：图片像素格式。如果图片本身的格式是该格式可省略。
         * LINE5:  输出最终视频，输出的视频文件名为：out.mp4。
         */

        String cmd = "ffmpeg -f concat -i " + imgsUrlTxt + " -vsync vfr -pix_fmt yuv420p " + outVideoPath;
        // Returned as one space-joined string, unlike the array-returning builders.
        return cmd;
    }

    //拼装一个音量调节ffmpeg命令
    public static String[] setMusicVolume(String dbLevel, String inUrl, String outUrl) {
        //先移除输出文件
        FileUtil.isDel(outUrl);

        /**
         * example:
         * ffmpeg -i out.mp4 -vcodec copy -af "volume=xdB" out.mp4
         *
         * LINE1:  ffmpeg：命令行的主要程序部分。
         * LINE2:  -i：输入视频文件，out.mp4。
         * LINE3:  -vcodec：-video codec（视频编解码器）copy选择表示直接将输入文件流的视频编码原样输出。
         * LINE4:  -af：音频过滤filter audio，把文件原有声音，调大xdB，调小-xdB。
         * LINE5:  输出最终视频，输出的视频文件名为：out.mp4。
         */

        String[] commands = new String[]{"ffmpeg", "-i", inUrl, "-vcodec", "copy", "-af",
                "volume="+dbLevel+"dB", outUrl};
        for (int i = 0; i < commands.length; i++) {
            Log.i(TAG, "setMusicVolume: " + commands[i]);
        }

        // dbLevel is inserted as text before "dB", so "6" gives "volume=6dB" and "-6" gives
        // "volume=-6dB". Video is copied and only audio is filtered.
        return commands;
    }

    //拼装一个视频编辑 mp4片段合并ffmpeg命令
    public static String getVideoConcat(String videoTxt, String outVideo) {
        //先移除输出文件
        FileUtil.isDel(outVideo);
        //ffmpeg 拼接
        String cmd = "ffmpeg -f concat -i " + videoTxt + " -c copy " + outVideo;

        return cmd;
    }

    //拼装一个视频编辑 截取ffmpeg命令
    public static String getAvCutCmd(String totalTime, String videoUrl, String cutTotalUrl) {
        // Keeps the first totalTime of the input from 00:00:00, copying audio without re-encoding.
        // This builder does not remove the output first.
        String cmd = "ffmpeg -ss 00:00:00 -t "+totalTime+" -i " + videoUrl
                + " -acodec copy " + cutTotalUrl;
        return cmd;
    }

    //拼装一个音频编辑 截取ffmpeg命令
    public static String[] getMusicCutCmd(String startTime, String totalTime, String musicUrl,
                                          String cutTotalUrl) {
        //先移除输出文件
        FileUtil.isDel(cutTotalUrl);

        // -ss and -t come after -i, so they apply to the output: start at startTime and keep
        // totalTime from there, stream-copied.
        String[] commands = new String[]{"ffmpeg", "-i",musicUrl,
                "-ss",startTime,"-t",totalTime,
                "-acodec", "copy",
                cutTotalUrl};
        for (int i = 0; i < commands.length; i++) {
            Log.i(TAG, "getVideoAddMusicCmd: " + commands[i]);
        }

        return commands;
    }

    //拼装一个视频编辑 音视频合成ffmpeg命令
    public static String[] getVideoAddMusicCmd(String videoUrl, String musicUrl,
                                               String videoAddMusic) {
        //先移除输出文件
        FileUtil.isDel(videoAddMusic);

        // -y overwrites an existing output without prompting. "-strict -2" lets ffmpeg use
        // encoders marked experimental.
        String[] commands = new String[]{"ffmpeg", "-i",videoUrl,
                "-i", musicUrl, "-strict", "-2", "-y",
                videoAddMusic};
        for (int i = 0; i < commands.length; i++) {
            Log.i(TAG, "getVideoAddMusicCmd: " + commands[i]);
        }
        return commands;
    }

    //拼装一个音频编辑 合并音频ffmpeg命令
    public static String[] getCompoundAudioCmd(String musicUrl1,
                                               String musicUrl2,
                                               String musicOutUrl) {
        //先移除输出文件
        FileUtil.isDel(musicOutUrl);
        // amix length follows the first input. dropout_transition=2 ramps volume over 2 seconds
        // when an input ends. "-f mp3" forces MP3 whatever the output extension.
        String[] commands = new String[]{"ffmpeg", "-i", musicUrl1,
                "-i", musicUrl2,
                "-filter_complex", "amix=inputs=2:duration=first:dropout_transition=2",
                "-f", "mp3", musicOutUrl};

        for (int i = 0; i < commands.length; i++) {
            Log.i(TAG, "getVideoAddMusicCmd: " + commands[i]);
        }
        return commands;
    }
}
