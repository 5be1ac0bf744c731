/*
 * Drives a WheelView of seven fixed salary ranges. init fills the list and adapter and registers
 * for changes. onChanged and setSalaryValue keep curSalary in step with the wheel, and
 * getSalaryValue reads it. init must run before the other calls, since salaryList is null until
 * then.
 */
package com.ixnetor.community.helper;

import android.content.Context;

import com.ixnetor.community.ui.biz.zone.adapter.SalaryWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class SalaryChooserController implements OnWheelChangedListener{

	private Context context;
	
	private WheelView weightView;	//薪资滚轮
	
	private SalaryWheelAdapter weightAdapter;	//薪资适配器
	
	private List<String> salaryList;	//薪资列表
	
	private String curSalary;
	
	private final String[] salaryArray = {"还没工作呢","1000-3000","3000-5000","5000-8000","8000-12000","12000-20000","20000以上"};
	
	private SalaryChooserController(Context context,WheelView weight){
		this.context = context;
		weightView = weight;
	}
	
	public static SalaryChooserController newInstance(Context context,WheelView weight){
		SalaryChooserController controller = new SalaryChooserController(context,weight);
		return controller;
	}
	
	
	public void init(){
		salaryList = new ArrayList<String>();
		for(int i=0;i<salaryArray.length;i++){
			salaryList.add(salaryArray[i]);
		}
		
		weightAdapter = new SalaryWheelAdapter(context, salaryList);
		weightView.setViewAdapter(weightAdapter);
		weightView.addChangingListener(this);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Reads the wheel's current item instead of newValue.
		curSalary = salaryList.get(weightView.getCurrentItem());
	}
	
	
	public void setSalaryValue(String value){
		curSalary = value;
		int index = salaryList.indexOf(value);
		// Unknown values, including null, fall back to the first entry, which is set on both the
		// wheel and curSalary.
		if(index==-1){
			weightView.setCurrentItem(0);
			curSalary = salaryArray[0];
		}else{
			weightView.setCurrentItem(index);
		}
	}
	
	/**
	 * Null until setSalaryValue is called or the wheel moves.
	 */
	public String getSalaryValue(){
		return curSalary;
	}
}
