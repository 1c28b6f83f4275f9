/*
 * Lets the user build a list of phone numbers to receive a chosen ring tone, then passes that list
 * and the tone path on to a payment screen. The launching intent supplies the audio path. A
 * background thread opens the path with MediaPlayer and records in biaozhi whether the tone is
 * short enough. Numbers are added and edited in a bottom dialog, either typed by hand or picked
 * from contacts once the contacts permission is granted. The adapter's callbacks drive add, edit
 * and delete on userList, and the finish button posts a sticky PayRingEvent and swaps in
 * RingPayFragment.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.RecycleViewDivider;
import com.jalsator.wzzyy.adapter.ChoiceRingUserAdapter;
import com.jalsator.wzzyy.entry.PayRingEvent;
import com.jalsator.wzzyy.entry.RingUser;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SetCailingActivity extends AppCompatActivity {
    private static final String TAG = SetCailingActivity.class.getSimpleName();
    private Dialog dialog;
    @BindView(R.id.ring_user_rv)
    RecyclerView ringUserRv;
    /**
     * Backing list shared with mChoiceAdapter; every change made to it here is followed by
     * setNotifyDataChanged so the rows stay in step with it.
     */
    private ArrayList<RingUser> userList;
    /**
     * Request code that onActivityResult matches to recognise results coming back from the contact
     * picker.
     */
    private static final int PICK_CONTACT_REQUEST = 100;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ChoiceRingUserAdapter mChoiceAdapter;
    @BindView(R.id.iv_right)
    ImageView rightIv;
    /**
     * Audio path read from the launching intent in getData; jugeTime reads it on its own worker
     * thread.
     */
    private String ringPath;
    public static final String RING_PATH = "ring_path";
    private MediaPlayer mMediaPlayer;

    /**
     * Result of the duration check in jugeTime; the finish button proceeds only while it is true.
     * It starts as true, so until the background check finishes the button lets the user through.
     */
    private boolean biaozhi = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setcailing);
        ButterKnife.bind(this);
        initView();
        initListeners();
        // getData must run before jugeTime, because the thread started there passes ringPath to
        // setDataSource.
        getData();
        jugeTime();
    }

    /**
     * Measures the tone on a worker thread because MediaPlayer.prepare() reads the file
     * synchronously and would otherwise block the UI thread.
     */
    private void jugeTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                try {
                    mMediaPlayer.setDataSource(ringPath);
                    mMediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    biaozhi = false;
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    return;
                }
                // getDuration returns milliseconds and the integer division truncates: 58999 ms
                // gives 58 and passes, while 59000 ms gives 59 and fails.
                if (mMediaPlayer.getDuration() / 1000 <= 58) {
                    biaozhi = true;
                } else {
                    biaozhi = false;
                }
                // The player is only needed to measure the length, so it is released as soon as
                // the duration has been read.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }).start();
    }

    public void initView() {
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.mipmap.hint);
        userList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ringUserRv.setLayoutManager(linearLayoutManager);
        ringUserRv.setHasFixedSize(true);
        ringUserRv.addItemDecoration(new RecycleViewDivider(MyApplication.mContext, LinearLayoutManager.VERTICAL));//设置分割线
        mChoiceAdapter = new ChoiceRingUserAdapter(this, userList);
        ringUserRv.setAdapter(mChoiceAdapter);
        tvTitle.setText("选择彩铃用户");

        //显示小提示
        if (!new BaseSharedPreference(this, "setCaillingDialog").getBoolean("setCaillingDialog", false)) {
            // The flag is saved before the dialog opens, so the hint appears automatically only on
            // the first visit; after that it is reached through iv_right.
            new BaseSharedPreference(this, "setCaillingDialog").saveBoolean("setCaillingDialog", true);
            showHintDialog();
        }
    }

    /**
     * Entry point for other screens. An empty or null path only shows a toast, and no activity is
     * started.
     */
    public static void start(Activity context, String ringPath) {
        if (TextUtils.isEmpty(ringPath)) {
            Toast.makeText(context, "请选择铃音", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, SetCailingActivity.class);
            intent.putExtra(RING_PATH, ringPath);
            context.startActivity(intent);
        }
    }

    private void getData() {
        ringPath = getIntent().getStringExtra(RING_PATH);
    }

    public void initListeners() {
        // The add-row widget first checks READ_CONTACTS. When the permission is missing it is
        // requested with code 1, and the dialog then opens from onRequestPermissionsResult.
        mChoiceAdapter.setOnItemWidgetListener(new ChoiceRingUserAdapter.OnItemWidgetListener() {
            @Override
            public void onItemWidgetListener() {
                //读取联系人权限的判断
                if (ContextCompat.checkSelfPermission(MyApplication.mContext, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    //没有权限，就申请读取联系人权限
                    ActivityCompat.requestPermissions(SetCailingActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                } else {
                    //已有权限就直接显示选择弹框
                    showPickDialog(-1);
                }
            }
        });

        mChoiceAdapter.setOnItemEditListener(new ChoiceRingUserAdapter.OnItemEditListener() {
            @Override
            public void onItemEditListener(int position) {
                // The row index is passed through, so showPickDialog prefills that row's number
                // and replaces the row when the user confirms.
                showPickDialog(position);
            }
        });

        mChoiceAdapter.setOnItemDelListener(new ChoiceRingUserAdapter.OnItemDelListener() {
            @Override
            public void onItemDelListener(int position) {
                // position must be a valid index into userList; otherwise remove throws.
                userList.remove(position);
                mChoiceAdapter.setNotifyDataChanged();
            }
        });
    }


    @OnClick({R.id.comp_btn, R.id.ll_back, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            //完成按钮
            case R.id.comp_btn:
                if (GeneralUtils.isNullOrZeroSize(userList)) {
                    ToastUtil.makeText(this, "请至少添加一个号码");
                } else {
                    if (biaozhi){
                        // Posted sticky, so EventBus keeps the event and hands it to subscribers
                        // that register after this call.
                        EventBus.getDefault().postSticky(new PayRingEvent(userList, ringPath));
                        RingPayFragment payFragment = new RingPayFragment();
                        // Added to the back stack, so pressing back removes the payment fragment
                        // and returns to this list.
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, payFragment).addToBackStack(null).commit();
                    }else {
                        Toast.makeText(SetCailingActivity.this, "彩铃总时长不能超过60秒!", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_right:
                showHintDialog();
                break;
        }
    }

    private void showHintDialog() {
        View rootView = View.inflate(SetCailingActivity.this, R.layout.dialog_set_cail_hint, null);
        final Dialog hintDialog =DialogUIUtils.showCustomAlert(SetCailingActivity.this, rootView).show();
        TextView tvMoreAbout = ButterKnife.findById(rootView, R.id.tv_more_about);
        TextView okTv = ButterKnife.findById(rootView, R.id.ok_tv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        });
        // The span covers characters 5 through 17 of the more_about string, because the end index
        // 18 is exclusive. That part is drawn underlined in blue and opens AgreementActivity when
        // tapped.
        SpannableString spannableString = new SpannableString(getString(R.string.more_about));
        //设置下划线文字
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff04a8fa"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SetCailingActivity.this, AgreementActivity.class);
                SetCailingActivity.this.startActivity(intent);
            }
        }, 5, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background flash on tap, and LinkMovementMethod is
        // what lets the ClickableSpan receive clicks.
        tvMoreAbout.setHighlightColor(Color.TRANSPARENT);
        tvMoreAbout.setText(spannableString);
        tvMoreAbout.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult: ");
        // Only request code 1 with its first result granted opens the dialog. Any other outcome,
        // including a different request code, shows the permission toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPickDialog(-1);
        } else {
            ToastUtil.makeText(this, "请开启读取联系人权限");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 展示选择弹框
     */
    public void showPickDialog(final int position) {

        // Kept in a field because onActivityResult later writes the picked contact's number into
        // this same dialog's input.
        dialog = new Dialog(SetCailingActivity.this, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_addcailing);
        dialog.show();
        TextView hintTv = ButterKnife.findById(dialog, R.id.hint_tv);
        final EditText dialogCailingNumEt = ButterKnife.findById(dialog, R.id.dialog_cailing_num);
        TextView dialogCailingChooseTv = ButterKnife.findById(dialog, R.id.dialog_cailing_choose);
        TextView dialogCailingOkTv = ButterKnife.findById(dialog, R.id.dialog_cailing_ok);
        TextView dialogCailingCancelTv = ButterKnife.findById(dialog, R.id.dialog_cailing_cancel);
        // -1 means a new number is being added; any other value is a row index whose number
        // prefills the field for editing.
        if (position != -1) {
            hintTv.setText("编辑手机号");
            dialogCailingNumEt.setText(userList.get(position).getPhoneNum());
        }
        dialogCailingCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogCailingOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = dialogCailingNumEt.getText().toString();
                boolean isExist = false;
                if (GeneralUtils.isTel(phoneNumber)) {
                    //检查当前号码是否被添加，如果被添加就不要再添加了
                    for (int i = 0; i < userList.size(); i++) {
                        RingUser ringUser = userList.get(i);
                        String phoneNum = ringUser.getPhoneNum();
                        if (phoneNum.equals(phoneNumber)) {
                            ToastUtil.makeText(SetCailingActivity.this, "该手机号已添加");
                            isExist = true;
                            break;
                        }
                    }

                    // Editing replaces the row at position unless isExist was set, then
                    // returns.
                    if (position != -1) {
                        if (!isExist) {
                            userList.remove(position);
                            userList.add(position, new RingUser(phoneNumber));
                            mChoiceAdapter.setNotifyDataChanged();
                        }
                        dialog.dismiss();
                        return;
                    }
                    // A new number is appended to the end of the list; a duplicate only closes the
                    // dialog after the toast.
                    if (!isExist) {
                        userList.add(new RingUser(phoneNumber));
                        mChoiceAdapter.setNotifyDataChanged();
                    }
                    dialog.dismiss();
                } else {
                    ToastUtil.makeText(SetCailingActivity.this, "请输入正确的手机号码");
                }
            }
        });
        dialogCailingChooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
    }

    //联系人
    public void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays empty when the chosen contact has no phone rows, in which case the dialog's input
        // is cleared.
        String phoneNumber = "";
        if (resultCode == RESULT_OK
                && requestCode == PICK_CONTACT_REQUEST) {
            // Get the URI and query the content provider for the phone number
            ContentResolver contentResolver = getContentResolver();
            Uri contentUri = data.getData();
            String number;
            // The query returns a cursor for us to traverse the result set.
            Cursor cursor = managedQuery(contentUri, null, null, null, null);
            MyLog.i(TAG, "onActivityResult: " + (cursor == null));
            if (!cursor.moveToFirst()) {
                Toast.makeText(this, "请设置-应用权限开启读取联系人权限", Toast.LENGTH_LONG).show();
            } else {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                // Each row overwrites phoneNumber, so a contact with several numbers yields the
                // last one with spaces removed; for example "1 23 45" becomes "12345".
                while (phone.moveToNext()) {
                    number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNumber = number.replaceAll(" ", "");
                }
                phone.close();
                // Writes into the most recent pick dialog held in the dialog field. The user still
                // has to confirm there, which is where validation and the duplicate check run.
                EditText dialogCailingNumEt = (EditText) dialog.findViewById(R.id.dialog_cailing_num);
                dialogCailingNumEt.setText(phoneNumber);
            }
        }
    }

}
