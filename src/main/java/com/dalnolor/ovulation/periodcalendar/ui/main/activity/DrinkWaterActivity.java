/*
 * Counts the water drunk during one visit to this screen against a fixed 2500 ml target, starting
 * from the amount passed in the "water_drunk" extra. Each amount button adds its millilitres to
 * totalWaterDrunk and pushes that amount onto waterIntakeHistory. Undo pops the history and reset
 * clears both. Every change redraws the wave and the percentage through waterWaveLevel, and both
 * the done button and back return the running total as "totalWaterDrunk" with RESULT_OK.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.databinding.NewLayoutDrinkWaterBinding;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DrinkWaterActivity extends BaseActivityMain implements View.OnClickListener {

    private int containerML;
    private int totalWaterDrunk = 0;
    private int container_need;
    /**
     * Holds only amounts added since this screen opened, so undo can never take the total below
     * the value passed in.
     */
    private List<Integer> waterIntakeHistory = new ArrayList<>();
    private NewLayoutDrinkWaterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewLayoutDrinkWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtils.Companion.statusBarColor(DrinkWaterActivity.this, R.color.colorPrimary);
        FBAnalytics.Companion.onFirebaseEventLog(this, "water_drink_page_visit");
        setHeaderView();
        TextView txt_default_target = findViewById(R.id.txt_default_target);
        // Default container size and daily target in ml
        containerML = 250;
        container_need = 2500;
        // Defaults to 0 when the extra is absent.
        totalWaterDrunk = getIntent().getIntExtra("water_drunk",0);
        binding.txtDailyDrinkTaget.setText(totalWaterDrunk + " ml");
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(DrinkWaterActivity.this);
            ConstantData.pc_dbAdapter.open();
        }
        txt_default_target.setText("2500");
        waterWaveLevel(container_need,totalWaterDrunk);
        binding.ll250ml.setOnClickListener(this);
        binding.ll500ml.setOnClickListener(this);
        binding.ll1000ml.setOnClickListener(this);
        binding.ll1500ml.setOnClickListener(this);
        binding.ll2000ml.setOnClickListener(this);
        binding.ll2500ml.setOnClickListener(this);
        binding.imgUndo.setOnClickListener(view -> undoLastAddition());
        binding.imgReset.setOnClickListener(view -> resetWaterIntake());
        LinearLayout adContainerView = findViewById(R.id.ad_view_container);
    }

    private void setHeaderView() {
        binding.llHeader.tvHeader.setText(R.string.str_drink_water);
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(view -> onBackPressed());
        binding.llHeader.ivDone.setVisibility(View.VISIBLE);
        binding.llHeader.ivDone.setOnClickListener(view -> {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("totalWaterDrunk", totalWaterDrunk);
            setResult(RESULT_OK, resultIntent);
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        // Each amount row maps to its own fixed millilitre value; any other id is ignored.
        int viewId = v.getId();
        if (viewId == R.id.ll250ml) {
            addWaterIntake(250);
        } else if (viewId == R.id.ll500ml) {
            addWaterIntake(500);
        } else if (viewId == R.id.ll1000ml) {
            addWaterIntake(1000);
        } else if (viewId == R.id.ll1500ml) {
            addWaterIntake(1500);
        } else if (viewId == R.id.ll2000ml) {
            addWaterIntake(2000);
        } else if (viewId == R.id.ll2500ml) {
            addWaterIntake(2500);
        }
    }

    private void addWaterIntake(int quantity) {
        totalWaterDrunk += quantity;
        waterIntakeHistory.add(quantity);
        setProgressWater(container_need, totalWaterDrunk);
    }

    private void setProgressWater(int container_need, int totalWaterDrunk) {
        waterWaveLevel(container_need, totalWaterDrunk);
        binding.txtDailyDrinkTaget.setText(totalWaterDrunk + " ml");
    }

    /**
     * The percent is integer division of the total by the target, e.g. 750 ml of 2500 gives 30 and
     * 2490 gives 99. The wave receives the raw percent, which can pass 100 (3000 ml gives 120),
     * while the text is clamped to 0 to 100. A zero total or target skips the division and shows 0
     * %.
     */
    private void waterWaveLevel(int container_need, int totalWater) {
        if (totalWater != 0 && container_need != 0) {
            int currentPercent = (totalWater * 100 / container_need);
            AppLog.e("waterWaveLevel currentPercent" + currentPercent);
            float level_l = (float) currentPercent;
            AppLog.e("waterWaveLevel level_l" + (level_l / 100));
            if (currentPercent >= 100) {
                binding.tvTargetCompleted.setVisibility(View.VISIBLE);
            } else {
                binding.tvTargetCompleted.setVisibility(View.GONE);
            }
            binding.waveWaterDrunk.setProgressWithAnimation(level_l);
            currentPercent = (currentPercent > 100) ? 100 : currentPercent;
            currentPercent = (currentPercent > 0) ? currentPercent : 0;
            binding.txtWaterLevel.setText(currentPercent + " %");
        } else {
            binding.tvTargetCompleted.setVisibility(View.GONE);
            binding.waveWaterDrunk.setProgressWithAnimation(0f);
            binding.txtWaterLevel.setText("0 %");
        }
    }

    /**
     * With the history cleared, undo has nothing left to pop, so it cannot bring back the total
     * from before the reset.
     */
    private void resetWaterIntake() {
        totalWaterDrunk = 0;
        waterIntakeHistory.clear();
        waterWaveLevel(container_need, totalWaterDrunk);
        binding.txtDailyDrinkTaget.setText(0 + " ml");
        binding.txtWaterLevel.setText("0 %");
    }

    private void undoLastAddition() {
        if (!waterIntakeHistory.isEmpty()) {
            // remove receives an int, so it removes by position, taking off the most recent
            // amount.
            int lastAddedQuantity = waterIntakeHistory.remove(waterIntakeHistory.size() - 1);
            totalWaterDrunk -= lastAddedQuantity;
            waterWaveLevel(container_need, totalWaterDrunk);
            binding.txtDailyDrinkTaget.setText(totalWaterDrunk + " ml");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chosen-drink label returns to 250 ml on every resume.
        binding.txtChoosenDrink.setText("250 ml");
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the done button, before super.onBackPressed, so it is in place
        // when the activity finishes.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("totalWaterDrunk", totalWaterDrunk);
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();finish();

    }


}
