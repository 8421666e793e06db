/*
 * Base activity that inflates its view binding by reflection from its generic type argument, makes
 * the binding's root the content view, then calls the subclass's init.
 */
package com.github.tvbox.osc.base;

import android.content.*;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.y5;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseVbActivity<VB extends ViewBinding> extends AppCompatActivity {
	public Context mContext;
	public VB mBinding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Reads the type argument of the direct superclass: class X extends
		// BaseVbActivity<FooBinding> yields FooBinding, and a non-generic direct superclass makes
		// this cast throw.
		Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		try {
			mBinding = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		setContentView(mBinding.getRoot());
		init();
	}

	public abstract void init();

	public void jumpActivity(Class<?> cls, Bundle bundle) {
		startActivity(new Intent(this, cls).putExtras(bundle));
	}

	public void refresh(y5 event) {
	}
}
