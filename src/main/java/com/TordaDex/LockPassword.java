package com.TordaDex;

import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Setup screen where the user draws a new pattern. It is LockPassword1's screen, but "确定" saves
 * the entry under "m" and opens LockPassword1, which asks for the same pattern again.
 */
public class LockPassword extends LockPassword1 {
	 @Override
	 String title(){
		 return "请输入新的密码图形，点击中间图案可重新输入";
	 }
	 @Override
	 void confirm(){
		 SharedPreferences settings = getSharedPreferences("password", MODE_PRIVATE);
		 SharedPreferences.Editor editor = settings.edit();
		 editor.putString("m",enteredPassword);
		 editor.commit();

		 Intent intent = new Intent();
		 intent.setClass(LockPassword.this,LockPassword1.class);
		 LockPassword.this.startActivity(intent);
		 // Closes this screen right after handing off, as LockPassword1 does.
		 LockPassword.this.finish();
	 }
}
