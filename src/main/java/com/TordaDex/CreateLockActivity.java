package com.TordaDex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ToggleButton;

/**
 * Main screen (layout main). The switch starts or stops SleepService, which shows the lock when
 * the screen goes off. The pattern button opens LockPassword while no pattern is confirmed
 * ("u" is not 1), and changePassword once one is.
 */
public class CreateLockActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		ToggleButton mToggleButton = findViewById(R.id.toggleButton);
		mToggleButton.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Intent intent = new Intent(CreateLockActivity.this, SleepService.class);
				if (isChecked) {
					startService(intent);
				} else {
					stopService(intent);
				}
			}
		});

		Button mButton1 = findViewById(R.id.mbutton1);
		mButton1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences settings = getSharedPreferences("password", MODE_PRIVATE);
				Intent intent = new Intent();
				if (settings.getInt("u", 0) == 1) {
					intent.setClass(CreateLockActivity.this, changePassword.class);
				} else {
					intent.setClass(CreateLockActivity.this, LockPassword.class);
				}
				CreateLockActivity.this.startActivity(intent);
			}
		});
	}
}
