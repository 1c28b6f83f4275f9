/*
 * Hosts the "my works" screen: three tab pages (cailing, audio and video work lists) in a
 * ViewPager. Each time the activity is created, it also shows a dialog that can open
 * SetCailingActivity with the last listed .mp3. Sticky EventBus events supply a MediaManager and a
 * source class name. The class name decides whether back goes to MainActivity or just finishes.
 * The activity registers with EventBus in onResume and unregisters in onPause, where it also
 * releases audio and video playback.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.ClassEvent;
import com.jalsator.texttospeechyuanli.entry.SpeechInfoEvent;
import com.jalsator.texttospeechyuanli.entry.WorkEntry;
import com.jalsator.wzzyy.fragment.mine.VideoWorkListFragment;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.PreferenceUtils;
import com.jalsator.wzzyy.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的作品页面
 */
public class WorkActivity extends AppCompatActivity {

    /**
     * Page titles by ViewPager position; the order must match the fragments added in initViews.
     */
    private static String[] mFragmentTitle = new String[]{"彩铃", "音频", "视频"};
    /**
     * Static so the static MyPagerAdapter can read it; initViews replaces it with a fresh list
     * each time.
     */
    private static ArrayList<Fragment> mFragmentList;
    private String peiyinType = "";
    private Unbinder unbinder;
    public static final int ONE = 0;
    public static final int TWO = 1;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_right)
    ImageView rightIv;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    private MediaManager mediaManager;

    private String className;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_work);
        PreferenceUtils instance = PreferenceUtils.getInstance();
        // A null or empty stored type falls back to "peiyin".
        if (instance.getPeiyinType() != null && !instance.getPeiyinType().equals("")) {
            peiyinType = instance.getPeiyinType();
        } else {
            peiyinType = "peiyin";
        }
        // Binding must come after setContentView and before setHeader/initViews, which use the
        // bound views.
        unbinder = ButterKnife.bind(this);
        setHeader();
        initViews();
        initListeners();
    }

    public void setHeader() {
        title.setText("我的作品");
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.mipmap.hint);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(CailingWorkListFragment.newInstance());
        mFragmentList.add(AudioWorkListFragment.newInstance());
        mFragmentList.add(VideoWorkListFragment.newInstance());
        MyPagerAdapter adapter = new WorkActivity.MyPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(adapter);
        mTabLayout.addTab(mTabLayout.newTab().setText("彩铃"));
        mTabLayout.addTab(mTabLayout.newTab().setText("音频"));
        mTabLayout.addTab(mTabLayout.newTab().setText("视频"));
        // After this call the tab labels come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(viewpager);
        // Clears the temporary folder each time the screen is created.
        FileUtil.deleteDir(Constants.TEMP_PATH);

        // This dialog is built and shown on every creation of the activity.
        final Dialog hintDialog = new Dialog(this, R.style.BottomDialog);

        hintDialog.setContentView(R.layout.dialog_setcailing);

        TextView okTv = (TextView) hintDialog.findViewById(R.id.ok_tv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WorkActivity.this, SetCailingActivity.class);
                ArrayList<String> voiceFilesName = FileUtil.getVoiceFilesName(Constants.CAILING_PATH, ".mp3");
                // With no .mp3 cailing files the user is told to make one first and the dialog
                // stays open.
                if (voiceFilesName.size() < 1) {
                    Toast.makeText(WorkActivity.this, "请先制作彩铃再上传", Toast.LENGTH_SHORT).show();
                } else {
                    // Takes the last name in the order FileUtil returned and passes its full path
                    // as the "url" extra.
                    String name = voiceFilesName.get(voiceFilesName.size() - 1);
                    String url = Constants.CAILING_PATH + File.separator + name;
                    intent.putExtra("url", url);
                    Log.e("workActivity", url);
                    startActivity(intent);
                    // The activity finishes as it opens SetCailingActivity, so back from there
                    // does not return here.
                    finish();
                    hintDialog.dismiss();
                }

            }
        });
        TextView cancelTv = (TextView) hintDialog.findViewById(R.id.cancel_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        });
        hintDialog.show();


    }


    /**
     * 相关监听器
     */
    public void initListeners() {
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * As a sticky subscriber this receives a WorkEntry posted before registration, as soon as
     * onResume registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWorkEvent(WorkEntry workEntry) {
        MyLog.i("WorkFragment", "workEntry");
        mediaManager = workEntry.getMediaManager();
        // 移除粘性事件
        WorkEntry stickyWorkEntry = EventBus.getDefault().getStickyEvent(WorkEntry.class);
        if (stickyWorkEntry != null) {
            EventBus.getDefault().removeStickyEvent(stickyWorkEntry);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onClassEvent(ClassEvent classEvent) {
        // Records which screen opened this one; "PayFragment" makes back go to MainActivity
        // instead of finishing.
        className = classEvent.getAdType();
        // 移除粘性事件
        ClassEvent stickyClassInfo = EventBus.getDefault().getStickyEvent(ClassEvent.class);
        if (stickyClassInfo != null) {
            EventBus.getDefault().removeStickyEvent(stickyClassInfo);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//监听返回键
            // Coming from PayFragment, MainActivity is started and this activity is not finished
            // here.
            if ("PayFragment".equals(className)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.iv_right})
    @Optional
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                showHintDialog();
                break;
            case R.id.ll_back:
                if ("PayFragment".equals(className)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示提示信息
     */
    private void showHintDialog() {
        View rootView = View.inflate(this, R.layout.dialog_operate_hint, null);
        // The dialog wraps rootView, so the text views are looked up inside rootView, not the
        // activity.
        final Dialog hintDialog = DialogUIUtils.showCustomAlert(this, rootView).show();
        TextView hintContentTv = ButterKnife.findById(rootView, R.id.hint_content);
        TextView okTv = ButterKnife.findById(rootView, R.id.ok_tv);
        hintContentTv.setText(R.string.work_operate_hint);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        });
    }

    /**
     * 适配器
     */
    public static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        private FragmentManager fm;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            // getItem and getCount read the static mFragmentList, which is the same list initViews
            // passes in here.
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed, so pages are rebuilt on
            // each notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 to 2, matching the three titles.
            return mFragmentTitle[position];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here delivers any pending sticky WorkEntry or ClassEvent right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // mediaManager is only set once a WorkEntry event has arrived.
        if (GeneralUtils.isNotNull(mediaManager)) {
            mediaManager.release();
        }
        JCVideoPlayer.releaseAllVideos();   // 释放视频
        // Matches the register in onResume, so the activity is registered only while in the
        // foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
