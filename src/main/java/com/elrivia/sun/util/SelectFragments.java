/*
 * Manages fragments that share one container, keeping them all added and hidden and showing one at
 * a time. setFragmentManager and setFragmentId must be called before any other method, and each
 * operation begins and commits its own transaction. The order of fragmentList gives positions,
 * count follows its size, and index remembers the last shown position, which is reduced modulo
 * count when used.
 */
package com.elrivia.sun.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择Fragments
 * 
 */
public class SelectFragments {
	private List<Fragment> fragmentList = new ArrayList<Fragment>();// 需要管理的Fragment
	private FragmentManager fragmentManager;
	/**
	 * index is the last selected position and stays -1 until something is shown. count grows on
	 * each add and drops on each removal.
	 */
	private int fragmentId, count = 0, index = -1;
	
	/**
	 * A fragment is added hidden, so nothing is visible until selectFragment runs; null is logged
	 * and ignored.
	 */
	public SelectFragments addFragment(Fragment addFragment) {
		if (addFragment != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(fragmentId, addFragment);
			transaction.hide(addFragment);
			transaction.commit();
			fragmentList.add(addFragment);
			count++;
		} else {
			KLog.d("fragment：null");
		}
		return this;
	}
	
	/**
	 * Returns the live list itself, so changes the caller makes also change positions used here.
	 */
	public List<Fragment> getFragmentList() {
		return fragmentList;
	}

	/**
	 * Positions after the removed one shift down by one, so index is remapped using count before
	 * the decrement.
	 */
	public SelectFragments removeFragment(Fragment removeFragment){
		int position = fragmentList.indexOf(removeFragment);
		if (position >= 0 && position < fragmentList.size()) {
			fragmentList.remove(removeFragment);
			if (index != -1) {
				int shown = index % count;
				// With count 3 and index 5, shown is 2: removing position 0 sets index to 1, and
				// removing position 2 sets -1 so the next select does not try to hide it.
				index = shown == position ? -1 : (shown > position ? shown - 1 : shown);
			}
			count--;
		}
		// The remove transaction runs even when the fragment was never in the list.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		try{
			transaction.remove(removeFragment);
		}catch(Exception e){
			KLog.e(e);
		}
		transaction.commit();
		return  this;
	}
	
	/**
	 * Hides and removes every tracked fragment in one transaction and resets count and index; a
	 * failure is logged.
	 */
	public SelectFragments removeFragmentAll(){
		try{
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			while(fragmentList.size() > 0){
				transaction.hide(fragmentList.get(0));
				transaction.remove(fragmentList.get(0));
				fragmentList.remove(fragmentList.get(0));
			}
			count = 0;
			index = -1;
			transaction.commit();
		}catch(Exception e){
			KLog.e(e);
		}
		return  this;
	}

    /**
     * All tracked fragments are removed and the list cleared before the new fragment is added and
     * shown in the same transaction.
     */
    public SelectFragments replace(Fragment fragment) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (Fragment index : fragmentList) {
			transaction.hide(index);
			transaction.remove(index);
		}
		fragmentList.clear();
		transaction.add(fragmentId, fragment);
		transaction.show(fragment);
		transaction.commit();
		return this;
	}

	/**
	 * Positions wrap: with 3 fragments, index 4 shows position 1. A negative index gives a
	 * negative remainder, the get throws, and position 0 is shown. With no fragments, the modulo
	 * by zero throws ArithmeticException, which the outer catch logs without committing.
	 */
	public SelectFragments selectFragment(int index) {
		try{
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (this.index != -1) {
				transaction.hide(fragmentList.get(this.index%count));
			}
			try{
				transaction.show(fragmentList.get(index%count));
			}catch(IndexOutOfBoundsException e){
				if (fragmentList.isEmpty()) {
					KLog.e("初始化出错！");
				}else{
					transaction.show(fragmentList.get(0));
				}
			}
			transaction.commit();
			// The raw index is stored, not the remainder, so later uses apply the modulo again.
			this.index = index;
		}catch(Exception e){
			KLog.e(e);
		}
		return this;
	}
	
	public SelectFragments selectFragment(Fragment selectFragment) {
		try{
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			int selectIndex = fragmentList.indexOf(selectFragment);
			// A fragment that is not in the list leaves the display unchanged; the transaction is
			// never committed.
			if (selectIndex < 0 || selectIndex >= fragmentList.size()) {
				return this;
			}
			try{
				if (selectFragment != null && index != -1) {
					transaction.hide(fragmentList.get(index%count));
				}
			}catch(IndexOutOfBoundsException e){
				KLog.e(e);
			}
			try{
				transaction.show(fragmentList.get(selectIndex%count));
			}catch(IndexOutOfBoundsException e){
				if (fragmentList.size() == 0) {
					KLog.e("初始化出错！");
				}else{
					transaction.show(fragmentList.get(0));
				}
			}
			transaction.commit();
			// Storing the list position keeps later hide calls and removeFragment pointing at this
			// fragment.
			index = selectIndex;
		}catch(Exception e){
			KLog.e(e);
		}
		return this;
	}

	/**
	 * The container view id where addFragment and replace put fragments; returns this for
	 * chaining.
	 */
	public SelectFragments setFragmentId(int fragmentId) {
		this.fragmentId = fragmentId;
		return this;
	}

	/**
	 * Every transaction is begun from this manager, so it must be set before any add, remove or
	 * select.
	 */
	public SelectFragments setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
		return this;
	}

}
