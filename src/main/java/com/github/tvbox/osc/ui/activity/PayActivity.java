/*
 * Shows the VIP purchase screen: a horizontal list of goods, a back button and a pay button.
 * onCreate starts a background thread with kb after the views are set up. onSelect records the
 * chosen goods. onResume starts a thread with nb for any pending payment value and clears it, so
 * each value is handled once.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.ig;
import androidx.base.kb;
import androidx.base.mb;
import androidx.base.nb;
import androidx.base.ob;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.VipGoodsData;
import com.github.tvbox.osc.beanry.GoodsBean;
import com.nsysm.app.R;

import java.util.ArrayList;

public class PayActivity extends AppCompatActivity implements ig.OnSelectListener {

    public ArrayList<VipGoodsData> vipGoodsList = new ArrayList<>();
    public RecyclerView vipList;
    public ig vipAdapter;
    /**
     * The payment type is "wx" until something else sets it.
     */
    public String payType = "wx";
    public GoodsBean goodsBean;
    public String pendingPayment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        vipList = findViewById(R.id.activity_vip_list);
        vipList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.ivBack).setOnClickListener(new mb(this));
        findViewById(R.id.tvMoney).setOnClickListener(new ob(this));

        TextView tvMessage = findViewById(R.id.tvMessage);
        new Thread(new kb(this)).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The value is handed to the task before the field is cleared, so a later onResume does
        // not start it again.
        if (pendingPayment != null) {
            new Thread(new nb(this, pendingPayment)).start();
            pendingPayment = null;
        }
    }

    @Override
    public void onSelect(int position) {
        // vipAdapter and vipGoodsList must be filled before a selection; the same position indexes
        // both.
        vipAdapter.select(position);
        goodsBean = vipGoodsList.get(position).getGoodsDTO();
    }
}
