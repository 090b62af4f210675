/*
 * Translates text the user types through a remote HTTP translation service and saves each
 * successful result in a local database table, which is shown as a history list. Tapping the
 * translate label starts a worker thread running getEntity. It builds a signed GET URL from the
 * chosen language codes, reads the JSON reply and posts either the result or a failure to the
 * handler. The handler stores the entry, and getTranslateResultForDb re-reads the table on another
 * thread before refreshing the adapter on the UI thread. The language codes live in type_from and
 * type_to. The language picker sets them through onActivityResult, and the type field records
 * which side the picker was opened for.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.CommonAdapter;
import com.calberel.smy_user.adapter.holder.ViewHolder;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.download.DataBaseHelper;
import com.bratetra.basecomponet.download.bean.TranslateEntity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 语言翻译
 */
public class TranslateActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Both language pickers use this one request code. onActivityResult never checks it and relies
     * on the type field instead.
     */
    public static int LANGUAGE_CODE = 201;//请求码
    private ImageView mBackIv;
    private TextView mTitleTv;
    private TextView mLanguageTv;   //  目标语言
    private EditText mInputEt;
    private TextView mTranslateTv;
    private ListView mListView;
    private Activity activity;
    private CommonAdapter<TranslateEntity> mAdapter;
    private List<TranslateEntity> mTranslateList;
    private TranslateEntity mEntity;
    /**
     * 0 sends the picker's result to the source side and any other value to the target side, so it
     * must be set before the picker starts.
     */
    private int type;//判断点击的是来源语言还是翻译的目标语言

    private String BaiduTrans = "http://api.fanyi.baidu.com/api/trans/vip/translate?";
    private String Appid = "YOUR_BAIDU_APP_ID";//APP ID
    private String Appkey = "YOUR_BAIDU_APP_KEY";//密钥
    /**
     * Starts as auto, so the service detects the source language until the user picks one.
     */
    private String type_from = "auto";//判断的是什么语言的字符
    /**
     * Stays null until a target language is picked. The translate tap is refused while the target
     * label still shows its initial text, so this is set before getEntity reads it.
     */
    private String type_to;//翻译的字符
    /**
     * Display labels for the two sides; they are swapped together with type_from and type_to so
     * labels and codes stay paired.
     */
    private String languagee_to = "目标语言";
    private String language_from = "自动检测";
    private TextView tv_from;//选择查询的语言
    private ImageView iv_exchange;//交换语言
    private LoadingDialog mDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        this.activity = this;
        initView();
    }
    private void initView() {
        openImmersionBarTitleBar((Toolbar) findViewById(R.id.toolbar), true);
        //初始化
        mTranslateList = new ArrayList<>();
        mDialogUtil = new LoadingDialog(activity,"正在翻译...");
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.translate);
        mLanguageTv = (TextView) findViewById(R.id.tv_want);
        //查询的语言
        tv_from = (TextView) findViewById(R.id.tv_from);
        mInputEt = (EditText) findViewById(R.id.et_input_text);
        mTranslateTv = (TextView) findViewById(R.id.tv_translate);
        mLanguageTv.setOnClickListener(this);
        //查询的语言监听
        tv_from.setOnClickListener(this);
        mTranslateTv.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.lv_translate_history);
        mBackIv = (ImageView) findViewById(R.id.iv_exit);
        iv_exchange = (ImageView) findViewById(R.id.iv_exchange);
        iv_exchange.setOnClickListener(this);
        mBackIv.setOnClickListener(this);
        // Each history row is bound to one TranslateEntity from mTranslateList. Its two tap
        // targets open the full-screen view or delete that entity.
        mAdapter = new CommonAdapter<TranslateEntity>(this,mTranslateList, R.layout.item_translate_histroy) {
            @Override
            public void convertView(ViewHolder holder, final TranslateEntity entity, int index) {
                // The originWord view receives the translated text and the resultWord view the
                // trimmed input text.
                holder.setTextView(R.id.originWord,entity.transText);
                holder.setTextView(R.id.resultWord,entity.originText.trim());
                LinearLayout fullScreen = (LinearLayout) holder.getView(R.id.fullScreen);
                TextView deleteHis = (TextView) holder.getView(R.id.deleteHis);
                //全屏显示
                fullScreen.setOnClickListener(view -> {
                    ShowTransActivity.actionStart(TranslateActivity.this,entity.transText);
                });
                deleteHis.setOnClickListener(v -> {
                    try {
                        // After a delete the whole table is queried again instead of removing the
                        // row from the list, so the list keeps mirroring the database.
                        DataBaseHelper.getInstance(activity).getTranslateDao().delete(entity);
                        getTranslateResultForDb();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                });

            }
        };
        mListView.setAdapter(mAdapter);
        getTranslateResultForDb();
        // Key events for Enter are reported as handled, so the default editor action does not run.
        // Actions that arrive with a null event fall through unhandled.
        mInputEt.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                handled = true;
            }
            return handled;
        });
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_want) {
            //选择目标语言
            type = 1;
            startActivityForResult(activity, LanguageList.class);
        } else if (id == R.id.tv_translate) {
            //翻译
            if (mLanguageTv.getText().toString().trim().equals("目标语言")){
                ToastUtil.showLongToast(activity,  R.string.pls_choose_target_lang_first);
            } else {
                translate();
            }
        } else if (id == R.id.iv_exit) {
            //关闭界面
            KeyBoardUtil.hideSystemKeyBoard(activity);
            finish();
        } else if (id == R.id.tv_from) {
            //选择返回语言
            type = 0;
            startActivityForResult(activity, LanguageList.class);
        } else if (id == R.id.iv_exchange) {
            //切换语言
            if (mLanguageTv.getText().toString().trim().equals("目标语言")) {
                return;
            }
            if (tv_from.getText().toString().trim().equals("自动检测")){
                return;
            }
            // Codes and labels are swapped with temporaries. For example, from "en"/to "zh"
            // becomes from "zh"/to "en", and the two text views are updated to match.
            String oldTypeFrom = type_from;
            type_from = type_to;
            type_to = oldTypeFrom;
            String oldLanguageFrom = language_from;
            language_from = languagee_to;
            languagee_to = oldLanguageFrom;
            tv_from.setText(language_from);
            mLanguageTv.setText(languagee_to);
        }
    }
    private void translate() {
        final String text = mInputEt.getText().toString().trim();
        // Input that is blank after trim is rejected with a toast, and no request is sent.
        if (text.equals("")||text==null){
            ToastUtil.showLongToast(activity,  R.string.pls_enter_tranlate_content);
        }else {
            // The dialog is dismissed only by the handler, so every path through getEntity must
            // post a message.
            mDialogUtil.show();
            KeyBoardUtil.hideSystemKeyBoard(activity);//收起键盘
            new Thread(){
                public void run() {
                    getEntity(text);
                };
            }.start();
        }
    }

    /**
     * Created with the activity, so it handles messages on the main thread. A what of 0 carries a
     * successful translation; any other value (getEntity sends 1) shows the failure toast.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //线程返回数据
                    mDialogUtil.dismiss();
                    mEntity = new TranslateEntity();
                    mEntity.transText = msg.getData().getString("result");
                    mEntity.type = msg.getData().getString("type");
                    // originText is read from the input field when the message is handled, not
                    // taken from the text that was sent.
                    mEntity.originText = mInputEt.getText().toString();
                    XLog.i("查看保存的数据",mEntity.toString());
                    try {
                        // The entry is inserted first and the history is reloaded after, so the
                        // new translation shows up in the list.
                        DataBaseHelper.getInstance(activity).getTranslateDao().create(mEntity);
                        getTranslateResultForDb();
                    } catch (Exception e) {
                        mDialogUtil.dismiss();
                        e.printStackTrace();
                    }
                    break;

                default:
                    mDialogUtil.dismiss();
                    ToastUtil.showLongToast(activity, "翻译失败");
                    break;
            }
        };
    };

    /**
     * Queries the table off the main thread and posts the list back with runOnUiThread, because
     * mTranslateList and the adapter must only change on the UI thread.
     */
    private void getTranslateResultForDb() {
        new Thread(){
            @Override
            public void run() {
                List<TranslateEntity> result = null;
                try {
                    result = DataBaseHelper.getInstance(activity).getTranslateDao().queryForAll();
                    final List<TranslateEntity> finalResult = result;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTranslateList.clear();
                            // The list is cleared before the check, so an empty or null result
                            // leaves an empty history on screen.
                            if (finalResult != null && finalResult.size()>0) {
                                mTranslateList.addAll(finalResult);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * Runs on a worker thread. It reads type_from and type_to at call time and reports only
     * through the handler, never by touching views directly.
     */
    public void getEntity(String text) {
        try {
            XLog.i("访问网络的子线程","子线程");
            String q = URLEncoder.encode(text, "utf-8");//需要翻译的字符
            // The sign is the MD5 hex of appid + raw text + salt + key, with the salt number
            // appended as its decimal digits. The text is hashed unencoded, while the URL carries
            // the URL-encoded copy q.
            String url =  BaiduTrans + "q=" +q+ "&from=" + type_from + "&to=" + type_to +
                    "&appid=" + Appid+"&salt=1435660288&sign=" + md5Digest(Appid+text+1435660288+ Appkey);
            URL translateUrl = new URL(url);
            URLConnection connection = translateUrl.openConnection();  //获得连接
            connection.connect();   //与网络连接
            // Lines are joined without separators, which is harmless for a JSON body.
            StringBuffer buffer = new StringBuffer();
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "utf-8");	//取得输入流，并使用Reader读取
                 BufferedReader bufferedReader = new BufferedReader(in)) {
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    buffer.append(line);
                }
            }
            String result = buffer.toString();
            String translateText = JsonToString(result);
            // An empty result means the reply lacked trans_result or dst. Throwing here sends the
            // raw reply into the catch, so the user sees the failure toast.
            if (translateText.isEmpty()) {
                throw new Exception(result);
            }
            XLog.i("翻译返回的数据",translateText);
            Message msg = new Message();
            msg.what = 0;
            Bundle bundle = new Bundle();
            bundle.putString("result", translateText);
            // The target code goes along with the result so it is stored as the entry's type.
            bundle.putString("type",type_to);
            msg.setData(bundle);
            handler.sendMessage(msg);
        } catch (Exception e) {// 可能引起MALFORMEDURLEXCEPTION异常
            e.printStackTrace();
            handler.sendEmptyMessage(1);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops messages still queued on the handler once the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * @Description: 自定义方法 JSON转为String
     * @param result
     * @return
     */
    private String JsonToString(String result) {
        // Only the first element of trans_result is used. A missing key, an empty array or
        // malformed JSON is caught and yields "".
        String translate="";
        try {
            JSONObject json =  new JSONObject(result);
            JSONArray array = json.getJSONArray("trans_result");
            JSONObject itemRecord = array.getJSONObject(0);
            translate = itemRecord.getString("dst");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return translate;
    }

    /**
     * @Description: 生成MD5码方法
     * @param src
     * @return
     * @throws Exception
     */
    static String md5Digest(String src) throws Exception {
        // 获取生成MD5码的类
        MessageDigest alg = MessageDigest.getInstance("MD5");
        // 对输入的字节进行更新
        alg.update(src.getBytes("utf-8"));
        // 获得密文
        byte[] digest = alg.digest();
        // 把密文转换成十六进制的字符串形式
        return byte2HexStr(digest);
    }

    /**
     * Turns each byte into two hex digits, so a 16-byte MD5 digest gives 32 characters.
     */
    static String byte2HexStr(byte[] bytes) {
        StringBuilder hexText = new StringBuilder();
        String byteHex;
        for (int n = 0; n < bytes.length; n++) {
            // The mask turns the signed byte into 0–255. For example, byte -1 becomes 255, giving
            // "ff", rather than a negative value.
            byteHex = Integer.toHexString(bytes[n] & 0XFF);
            // Single-digit values are left-padded. For example, 0x0A gives "a", which becomes "0A"
            // and then "0a" after the final lowercase.
            if (byteHex.length() == 1)
                hexText.append("0");
            hexText.append(byteHex.toUpperCase());
        }
        return hexText.toString().toLowerCase();
    }

    /**
     * Both language pickers share LANGUAGE_CODE, so the caller must set type first.
     */
    private void startActivityForResult(Context context, Class activityClass) {
        startActivityForResult(new Intent(context, activityClass), LANGUAGE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, leave the codes and labels
        // untouched.
        if (resultCode == Activity.RESULT_OK){
            // 处理从activity回传过来的数据
            String language = data.getStringExtra("language");
            // The picker returns a display name in "language" and the service code in "type"; both
            // are applied to whichever side type selected.
            if (type == 0){
                language_from = language;
                tv_from.setText(language_from);
                type_from = data.getStringExtra("type");
            }else {
                languagee_to = language;
                mLanguageTv.setText(languagee_to);
                type_to = data.getStringExtra("type");
            }
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

}
