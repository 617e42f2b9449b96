/*
 * Builds and pays a certificate order. init needs a nonzero course id and a stored login, then
 * requests the course detail, which fills in the fees, and the user info, which prefills the
 * receiver's name and phone. The area is picked through a chain of three dialogs (province, then
 * city, then area): each list reply calls showRegions, and its item taps either record the pick
 * and request the next level, or write the final text. Submit needs an area, sends the order with
 * pay mode 1, and then goes through requestWeChatPay and WeChatPayUtils.pay; weChatPaySuccess
 * closes the screen.
 */
package com.health.healthGuest.activity.order;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.healthGuest.R;
import com.health.healthGuest.contract.order.GetCertPayOrderContract;
import com.health.healthGuest.databinding.ActivityCommitOrderBinding;
import com.health.healthGuest.entity.AArea;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CreateOrderResultBean;
import com.health.healthGuest.entity.LoginBean;
import com.health.healthGuest.entity.PayParameterBean;
import com.health.healthGuest.entity.Province;
import com.health.healthGuest.entity.UserBean;
import com.health.healthGuest.presenter.order.GetCertPayOrderPresenter;
import com.health.healthGuest.utils.WeChatPayUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * 领取证书: the certificate order of course "id" (int): receiver, address, fees, then WeChat pay.
 */
public class GetCertPayOrderAct extends BaseActivity<GetCertPayOrderContract.View, GetCertPayOrderContract.Presenter>
        implements GetCertPayOrderContract.View {

    private ActivityCommitOrderBinding binding;
    private LoginBean loginBean;
    private int trainId;
    // province and city picked so far, shown with the area once that is picked
    private String pickedRegions;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityCommitOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public GetCertPayOrderContract.Presenter createPresenter() {
        return new GetCertPayOrderPresenter(this);
    }

    @Override
    public GetCertPayOrderContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // 0 means the extra is missing, and init then closes the screen.
        trainId = getIntent().getIntExtra("id", 0);
        String loginBeanString = SharedPreferencesUtils.getStringValue(this, "userLoginBean", null);
        if (!TextUtils.isEmpty(loginBeanString)) {
            loginBean = JSONObject.parseObject(loginBeanString).toJavaObject(LoginBean.class);
        }
        if (trainId == 0 || loginBean == null) {
            finish();
            return;
        }
        // No field takes the focus (and the keyboard) on opening
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.topBar.tvTitle.setText("领取证书");
        binding.topBar.tvBack.setOnClickListener(this::onClick);
        binding.tvReceiveAddressArea.setOnClickListener(this::onClick);
        binding.bottomBtnLayout.tvBtn.setText("提交订单");
        binding.bottomBtnLayout.tvBtn.setOnClickListener(this::onClick);

        getPresenter().getTrainDetail(trainId, loginBean.getUserid());
        getPresenter().getUserInfo(loginBean.getUserid());
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_receive_address_area) {
            getPresenter().getProvinceList();
        } else if (id == R.id.tv_btn) {
            // This text is set only by the last pick of the chain, so an empty value means the
            // chain was not completed.
            String area = binding.tvReceiveAddressArea.getText().toString();
            // Name, phone and detail address are not checked here.
            if (area.isEmpty()) {
                ToastUtil.showShortToast("请选择所在地区");
                return;
            }
            // mode 1: WeChat pay
            getPresenter().submitGetCert(trainId, loginBean.getUserid(), 1,
                    binding.etReceiverName.getText().toString().trim(),
                    binding.etReceiverTelNumber.getText().toString().trim(),
                    area + " " + binding.etReceiveAddressDetail.getText().toString().trim());
        }
    }

    /** A list of regions to pick one from; picking goes on to the next level. */
    private void showRegions(List<? extends AArea> regions) {
        // The dialog is shown before its rows are added; the rows still appear because the column
        // is already inside the dialog's view.
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(scrollView).show();
        for (AArea region : regions) {
            TextView item = new TextView(this);
            item.setText(region.getName());
            item.setTextSize(15);
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> {
                // The dialog closes before the next level is requested, so only one region dialog
                // from the chain is open at a time.
                dialog.dismiss();
                // The level is decided by the region's runtime type; anything that is neither a
                // Province nor a City is treated as the last level.
                if (region instanceof Province) {
                    // A province pick starts the text again: province P, then city C, then area A
                    // gives "P C A".
                    pickedRegions = region.getName();
                    getPresenter().getCityList(region.getCode());
                } else if (region instanceof City) {
                    pickedRegions += " " + region.getName();
                    getPresenter().getAreaList(region.getCode());
                } else {
                    // pickedRegions is left as it is; the next province pick overwrites it.
                    binding.tvReceiveAddressArea.setText(pickedRegions + " " + region.getName());
                }
            });
            column.addView(item);
        }
    }

    @Override
    public void getUserInfoSuccess(UserBean userBean) {
        // A late reply overwrites anything the user has already typed.
        binding.etReceiverName.setText(userBean.getName());
        binding.etReceiverTelNumber.setText(userBean.getPhone());
    }

    @Override
    public void getUserInfoError(String msg) {
    }

    @Override
    public void getTrainDetailSuccess(CourseInfoBean bean) {
        Glide.with(this)
                .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.big_pic_default)
                .into(binding.ivCourseImage);
        binding.tvCourseTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.tvCredits.setText("学分：" + StringUtils.isEmptyToNull(bean.getCredit()) + "分");
        // cert_price is shown with two decimals, so 30 gives "¥30.00". Postage is fixed at zero,
        // so the total equals the service fee.
        String fee = String.format("¥%.2f", bean.getCert_price());
        binding.payAmountLayout.tvServiceFee.setText(fee);
        binding.payAmountLayout.tvPostageFee.setText("¥0.00");
        binding.payAmountLayout.tvTotalFee.setText(fee);
        binding.bottomBtnLayout.tvPrice.setText("合计：" + fee);
    }

    @Override
    public void getTrainDetailError(String msg) {
    }

    @Override
    public void submitGetCertSuccess(CreateOrderResultBean bean) {
        // The order number from the submit reply is used to request the pay parameters.
        getPresenter().requestWeChatPay(bean.getOrderNo());
    }

    @Override
    public void submitGetCertError(String msg) {
    }

    @Override
    public void requestWeChatPaySuccess(PayParameterBean payParameterBean) {
        WeChatPayUtils.pay(this, payParameterBean);
    }

    @Override
    public void requestWeChatPayError(String msg) {
    }

    @Override
    public void weChatPaySuccess() {
        ToastUtil.showShortToast("支付成功");
        // After the toast the screen closes; errors on the other steps leave it open so the user
        // can submit again.
        finish();
    }

    @Override
    public void getProvinceListSuccess(List<Province> provinces) {
        showRegions(provinces);
    }

    @Override
    public void getCityListSuccess(List<City> cities) {
        showRegions(cities);
    }

    @Override
    public void getAreaListSuccess(List<Area> areas) {
        showRegions(areas);
    }
}
