/*
 * The current pair (from, to) and its rate are held in fields that every listener shares. Any
 * change of pair, whether by a pick or a swap, goes through loadRate, which clears the rate,
 * updates the labels, and requests that pair asynchronously. showResult turns the rate and the
 * typed amount into the two output texts; it runs on each edit and after each reply, with no new
 * request.
 */
package com.calberel.smy_user.ui.activity.tool;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.common.bean.ExRateEntity;
import com.bratetra.basecomponet.common.bean.MoneyResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.calberel.smy_user.databinding.ActivityMoneyBinding;
import com.calberel.smy_user.list.ListRateCountry;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Currency converter: the amount typed in one currency, converted at the rate that the exchange
 * service (APIURL.URL_TRANSLATE) gives for the pair. Either currency is picked from
 * ListRateCountry; the middle button swaps them.
 */
public class MoneyActivity extends AppCompatActivity {

    private ActivityMoneyBinding binding;
    private final List<ExRateEntity> currencies = new ArrayList<>();
    /**
     * CNY is the starting source and is also the fixed first entry of the picker, outside
     * ListRateCountry.
     */
    private String from = "CNY";
    /**
     * Set in onCreate to the last code of the filtered list, or to "USD" when that list is empty.
     */
    private String to;
    /**
     * Negative means no rate is known for the current pair, and showResult then blanks both
     * outputs.
     */
    private double rate = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        for (ExRateEntity entity : new ListRateCountry().rateEntity) {
            if (!TextUtils.isEmpty(entity.currencyCode)) {
                currencies.add(entity);
            }
        }
        // currencies holds only entries with a non-empty code, so the default target always has a
        // code.
        to = currencies.isEmpty() ? "USD" : currencies.get(currencies.size() - 1).currencyCode;
        binding.tvFrom.setOnClickListener(v -> pick(true));
        binding.tvTo.setOnClickListener(v -> pick(false));
        binding.ivExchange.setOnClickListener(v -> {
            String oldFrom = from;
            // The rate is not inverted locally: after the swap it is fetched again for the new
            // direction.
            from = to;
            to = oldFrom;
            loadRate();
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes with the rate already held; typing never starts a request.
                showResult();
            }
        });
        loadRate();
    }

    private void pick(boolean isFrom) {
        // There is one more slot than there are currencies, because index 0 is CNY. A dialog
        // choice at index which therefore maps to currencies[which - 1]; for example, choice 3 is
        // currencies[2].
        String[] names = new String[currencies.size() + 1];
        names[0] = "人民币 CNY";
        for (int i = 0; i < currencies.size(); i++) {
            names[i + 1] = currencies.get(i).currencyName + " " + currencies.get(i).currencyCode;
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            String code = which == 0 ? "CNY" : currencies.get(which - 1).currencyCode;
            if (isFrom) {
                from = code;
            } else {
                to = code;
            }
            loadRate();
        }).show();
    }

    private void loadRate() {
        binding.tvFrom.setText(from);
        binding.tvTo.setText(to);
        // The old rate is cleared before the request, so a figure for the previous pair is never
        // shown under the new labels while the reply is pending.
        rate = -1;
        showResult();
        String url = APIURL.URL_TRANSLATE() + "?from=" + from + "&to=" + to;
        AbstractRequest<MoneyResponse> request = new JsonAbsRequest<MoneyResponse>(url) {};
        // The pair is captured when the request is made. A reply is used only if the fields still
        // hold that pair; for example, after a swap from CNY/USD to USD/CNY, the late CNY/USD
        // reply is dropped.
        String pairFrom = from;
        String pairTo = to;
        request.setHttpListener(new HttpListener<MoneyResponse>() {
            @Override
            public void onSuccess(MoneyResponse data, Response<MoneyResponse> response) {
                if (!pairFrom.equals(from) || !pairTo.equals(to) || data == null || data.getResult() == null) {
                    return;
                }
                // Every result is scanned. Each one that matches the pair overwrites the rate, so
                // the last match wins. If none match, or the exchange text does not parse, the
                // rate stays -1 and the outputs stay blank.
                for (MoneyResponse.Result result : data.getResult()) {
                    if (pairFrom.equals(result.getCurrencyF()) && pairTo.equals(result.getCurrencyT())) {
                        try {
                            rate = Double.parseDouble(result.getExchange());
                        } catch (NumberFormatException e) {
                            rate = -1;
                        }
                        binding.tvUpdateTime.setText(result.getUpdateTime());
                    }
                }
                showResult();
            }

            @Override
            public void onFailure(HttpException e, Response<MoneyResponse> response) {
                // The rate stays -1 here, so the next showResult, for example on typing, replaces
                // this message with an empty text.
                binding.tvRate.setText("汇率获取失败");
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private void showResult() {
        TextView tvRate = binding.tvRate;
        if (rate < 0) {
            tvRate.setText("");
            binding.tvToNum.setText("");
            return;
        }
        // The rate is printed through the default double-to-string conversion, for example "1 CNY
        // = 0.14 USD".
        tvRate.setText("1 " + from + " = " + rate + " " + to);
        String amount = binding.editText.getText().toString().trim();
        try {
            // The product is rounded to two decimals in the default locale; for example, "100" at
            // rate 0.14 gives 14.000000000000002, shown as "14.00". An empty or non-numeric amount
            // throws NumberFormatException and blanks the result.
            binding.tvToNum.setText(String.format("%.2f", Double.parseDouble(amount) * rate));
        } catch (NumberFormatException e) {
            binding.tvToNum.setText("");
        }
    }
}
