/*
 * Collects phone numbers and uploads an audio file (its path comes in the "url" intent extra)
 * together with them as a multipart request. Numbers are entered in a bottom dialog, either typed
 * or filled from a contact picked in the contacts app. Each accepted number adds a row to
 * frameLayout and is stored in numList and viewList under the same postCount index. Deleting or
 * editing a row only hides it and marks its entry as not shown, so the map keys stay dense. On
 * success the payment screen opens with request code 10, and this screen finishes when it returns
 * result 200.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.entry.CailingNum;
import com.jalsator.texttospeechyuanli.entry.CailingView;
import com.jalsator.texttospeechyuanli.entry.UpCailingResp;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.PreferenceUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置彩铃界面
 */

public class SetCailingActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.frame_layout)
    LinearLayout frameLayout;
    @BindView(R.id.setcailing_add)
    Button setcailingAdd;
    @BindView(R.id.setcailing_ok)
    Button setcailingOk;
    /**
     * Next key for numList and viewList. The dialog's OK handler increments it after addView,
     * because addView stores the new row under the current value.
     */
    private int postCount = 0;
    /**
     * The most recently shown dialog. onActivityResult writes the picked contact's number into its
     * field, so it must still exist when the contact picker returns.
     */
    private Dialog dialog;
    private String number;
    /**
     * Keys run from 0 to postCount-1. Entries are never removed; a deleted row only has its show
     * flag cleared.
     */
    private HashMap<Integer, CailingNum> numList = new HashMap<>();

    private HashMap<Integer, CailingView> viewList = new HashMap<>();

    private String name, textBody, url;
    private String[] nums;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setcailing);
        ButterKnife.bind(this);
        // Used both as the path of the file to upload and as the source of the name sent with it.
        url = getIntent().getStringExtra("url");
        initView();
    }

    public void initView() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("选择彩铃用户");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("添加");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string leaves the dialog's number field blank.
                showPickDialog("");
            }
        });
        setcailingAdd.setVisibility(View.GONE);
        setcailingOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PreferenceUtils utils = PreferenceUtils.getInstance();
                HashMap<Integer, CailingNum> numbers = new HashMap<>();
                int j = 0;
                // Relies on keys being dense from 0. Shown numbers are copied under consecutive
                // keys j, so hidden rows leave no gaps. For example, rows 0, 1 and 2 with row 1
                // deleted give {0: num0, 1: num2}.
                for (int i = 0; i < numList.size(); i++) {
                    if (numList.get(i).isShow()) {
                        numbers.put(j, new CailingNum(numList.get(i).getNum(), true));
                        j++;
                    }
                }
                // Keeps the text before the fixed suffix marker, then the last "/" segment. For
                // example, "/dir/tone.wav" with no marker yields "tone.wav".
                String[] names = url.split("  ——来自文字转语音工具");
                name = names[0];
                names = name.split("/");
                name = names[names.length - 1];
                // The text sent with the upload is whatever preferences hold under that file name.
                textBody = utils.getStr(name);
                nums = new String[numbers.size()];
                for (int i = 0; i < nums.length; i++) {
                    nums[i] = numbers.get(i).getNum();
                }
                // The numbers become a JSON-like array string for the Mobile_Phone part.
                number = toStr(nums);
                if (numbers.size() == 0 || nums.length == 0) {
                    ToastUtil.makeText(SetCailingActivity.this, "请至少添加一个号码");
                } else {
                    requestData(name, url, number);
                }
            }
        });
    }

    public void showPickDialog(String num) {
        dialog = new Dialog(this, R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_addcailing);
        dialog.show();

        final EditText dialog_cailing_num = dialog.findViewById(R.id.dialog_cailing_num);
        TextView dialog_cailing_choose = dialog.findViewById(R.id.dialog_cailing_choose);
        TextView dialog_cailing_ok = dialog.findViewById(R.id.dialog_cailing_ok);
        TextView dialog_cailing_cancel = dialog.findViewById(R.id.dialog_cailing_cancel);

        dialog_cailing_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A non-empty number comes from the edit path and prefills the field.
        if (num != null && !num.equals("")) {
            dialog_cailing_num.setText(num);
        }
        dialog_cailing_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = dialog_cailing_num.getText().toString();
                // Only a number that passes isTel adds a row; otherwise the dialog stays open and
                // shows a message.
                if (GeneralUtils.isTel(num)) {
                    frameLayout.addView(addView(num));
                    postCount++;
                    dialog.dismiss();
                } else {
                    ToastUtil.makeText(SetCailingActivity.this, "请输入正确的手机号码");
                }
            }
        });
        dialog_cailing_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePerson();
            }
        });
    }

    public void requestData(String fileName, String filePath, String number) {
        if (!NetworkUtils.isNetworkEnabled(this)) {
            ToastUtil.makeText(SetCailingActivity.this, "当前网络不可用");

        } else {
            // Each text field becomes its own multipart/form-data part, and the file is sent under
            // the form field "data_file" with fileName as its filename.
            File cailingFile = new File(filePath);
            RequestBody Mobile_Phone = RequestBody.create(MediaType.parse("multipart/form-data"), number);
            RequestBody bellname = RequestBody.create(MediaType.parse("multipart/form-data"), fileName);
            RequestBody belltext = RequestBody.create(MediaType.parse("multipart/form-data"), textBody);
            RequestBody Bell_industry = RequestBody.create(MediaType.parse("multipart/form-data"), "普通行业");
            RequestBody requestCailingFile = RequestBody.create(MediaType.parse("multipart/form-data"), cailingFile);
            // 创建 MultipartBody.Part
            MultipartBody.Part requestCailingPart = MultipartBody.Part.createFormData("data_file", fileName, requestCailingFile);

            NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/")
                    .uploadCailing(Mobile_Phone, bellname, belltext, Bell_industry,
                            requestCailingPart).enqueue(new Callback<UpCailingResp>() {
                @Override
                public void onResponse(Call<UpCailingResp> call, Response<UpCailingResp> response) {
                    UpCailingResp resp = response.body();
                    // A missing body gets the same message as a network failure.
                    if (resp == null) {
                        ToastUtil.makeText(SetCailingActivity.this, "当前网络不可用");
                        return;
                    }
                    LogUtils.e("resp--> " + resp.toString());

                    Intent intent = new Intent(SetCailingActivity.this, PayCailingActivity.class);
                    // Passes the number of phones and the server's upload_no. Request code 10 is
                    // matched in onActivityResult.
                    intent.putExtra("count", nums.length);
                    intent.putExtra("upload_no", resp.getUpload_no());

                    startActivityForResult(intent, 10);
                }

                @Override
                public void onFailure(Call<UpCailingResp> call, Throwable t) {
                    ToastUtil.makeText(SetCailingActivity.this, "当前网络不可用");
                }
            });
        }
    }

    /**
     * Inflates a row for num and registers it in both maps under postCount. It then reattaches the
     * delete and edit listeners on every row, each capturing its own index in finalI.
     */
    private View addView(String num) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.item_http_post, null);
        view.setLayoutParams(lp);
        TextView item_cailing_num = view.findViewById(R.id.item_cailing_num);
        item_cailing_num.setText(num);
        TextView tvDelete = view.findViewById(R.id.item_cailing_delete);
        TextView tvedit = view.findViewById(R.id.item_cailing_edit);
        // This listener is replaced in the loop below, since that loop also covers the new row's
        // index.
        tvedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        numList.put(postCount, new CailingNum(item_cailing_num.getText().toString(), true));

        viewList.put(postCount, new CailingView(view, tvDelete, tvedit));

        for (int i = 0; i < viewList.size(); i++) {
            final int finalI = i;
            viewList.get(i).getDeleteView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting hides the row and clears its flag, so the OK handler skips it.
                    viewList.get(finalI).getView().setVisibility(View.GONE);
                    numList.get(finalI).setShow(false);
                }
            });
            viewList.get(i).getEditView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing hides the old row and reopens the dialog prefilled. Saving then adds
                    // a new row under a new index instead of changing the old one.
                    viewList.get(finalI).getView().setVisibility(View.GONE);
                    numList.get(finalI).setShow(false);
                    showPickDialog(numList.get(finalI).getNum());
                }
            });
        }

        return view;
    }

    public void choosePerson() {
        // The contact picker uses request code 0. Its result is read in onActivityResult.
        Intent personIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(personIntent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode" + requestCode + "resultCode" + resultCode);
        // Any RESULT_OK result is handled as a contact pick. The picked contact's ID is used to
        // query its phone numbers, and each one is written into the dialog's field in turn, so the
        // last one found remains.
        if (resultCode == RESULT_OK) {

            ContentResolver reContentResolverol = SetCailingActivity.this.getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = reContentResolverol.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = ?",
                    new String[]{contactId}, null);
            while (phone.moveToNext()) {
                String usernumber = phone.getString(phone.getColumnIndex(Phone.NUMBER));
                Log.e("username-->  ", usernumber + " (" + username + ")");
                TextView dialog_cailing_num = dialog.findViewById(R.id.dialog_cailing_num);
                dialog_cailing_num.setText(usernumber);
            }
            phone.close();
        }
        // 200 is the result code this screen waits for from the payment screen it started with
        // code 10.
        if (requestCode == 10 && resultCode == 200) {
            ToastUtil.makeText(this, "上传成功");
            finish();
        }
    }

    /**
     * Builds the array by hand. For example, {"111","222"} gives
     * [{"Mobile":"111"},{"Mobile":"222"}].
     */
    private String toStr(String[] strs) {
        StringBuilder sb = new StringBuilder("[{\"");
        for (int i = 0; i < strs.length; i++) {
            sb.append("Mobile\":\"");
            sb.append(strs[i]);
            if (i < strs.length - 1) {
                sb.append("\"},{\"");
            }
        }
        sb.append("\"}]");
        return sb.toString();
    }

    /**
     * On message 0, takes the number from msg.obj, increments postCount and adds a row for it
     * through addView.
     */
    public class Myhandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    postCount++;
                    String num = (String) msg.obj;
                    LogUtils.e("num--> " + num);
                    frameLayout.addView(addView(num));
                    break;
            }
        }
    }
}
