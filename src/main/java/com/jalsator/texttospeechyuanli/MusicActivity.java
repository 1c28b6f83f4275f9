/*
 * Lists the audio files returned by FileUtil.getLocalAudios in a vertical RecyclerView under the
 * background-music title. Tapping an entry posts a sticky Event holding the tapped position and
 * the whole list, then closes the screen, so a screen that subscribes later still picks up the
 * choice. The back button just closes the screen.
 */
package com.jalsator.texttospeechyuanli;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsator.texttospeechyuanli.adapter.VideoMusicAdapter;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.entry.AudioEntry;
import com.jalsator.wzzyy.SpacesItemDecoration;
import com.jalsator.texttospeechyuanli.listener.ItemTouchHelperListener;
import com.jalsator.wzzyy.util.DensityUtil;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MusicActivity extends AppCompatActivity {

    private final String TAG = MusicActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.music_rv)
    RecyclerView musicRv;


    /**
     * Shared by the adapter and the click listener. The position a click reports is an index into
     * this list.
     */
    private ArrayList<AudioEntry> localAudios;
    private VideoMusicAdapter mMusicAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);

        // initData must run first because initListener attaches to mMusicAdapter, which initData
        // creates.
        initData();
        initListener();
    }

    @OnClick({R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void initData() {
        titleTv.setText("背景音乐");
        localAudios = FileUtil.getLocalAudios(MusicActivity.this);
        Log.i(TAG, localAudios.toString());
        mMusicAdapter = new VideoMusicAdapter(this, localAudios);
        musicRv.setLayoutManager(new LinearLayoutManager(MusicActivity.this));
        musicRv.setHasFixedSize(true);
        // The one-unit gap is converted with DensityUtil before it is passed to
        // SpacesItemDecoration.
        int spacingInPixels = DensityUtil.dip2px(this, 1);
        musicRv.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        musicRv.setAdapter(mMusicAdapter);

    }

    private void initListener() {
        mMusicAdapter.setItemOnClickListener(new ItemTouchHelperListener() {
            @Override
            public void onItemClick(View view, int position) {
                String musicUrl = localAudios.get(position).fileUrl;
                Log.i(TAG, "position: " + position + ", " + localAudios.get(position).toString() + ", musicUrl=" + musicUrl);
                // The event carries the index together with the full list rather than the chosen
                // entry, so a receiver reads the file through the list. musicUrl above is only
                // logged.
                EventBus.getDefault().postSticky(new Event(position, localAudios));
                MusicActivity.this.finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
