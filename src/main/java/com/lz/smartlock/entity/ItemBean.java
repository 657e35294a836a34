/*
 * Observable, serializable row model for item lists: a label, with an optional icon, count badge,
 * side text, check state, and a Class with an optional Bundle. The constructors switch the icon
 * and badge flags on only for positive values, while each setter changes just its own field, so a
 * flag and its value can differ after construction. Getters marked @Bindable feed data binding,
 * but no setter calls notifyPropertyChanged, so bound views pick up new values only when they
 * rebind.
 */
package com.lz.smartlock.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 此类是记录选择对象的重要字段类
 */
public class ItemBean extends BaseObservable implements Serializable {
	private static final long serialVersionUID = 385076315400261794L;

	/**
	 * Sort key for itemComparator; it stays 0 unless setId is called, so unset items compare as
	 * equal.
	 */
	private int id = 0;
	private String name; //item的名称
	private int iconId = 0; //item对应图标id
    private Class activityClass;
	private Bundle bundle = null;

	private boolean isChecked = false; //是否被选中的标识
	private String specialWord; //单独文字标注（如编辑）
	private boolean isShowSpecialWord = false; //是否显示单独文字标注
	private int requestCode = 0; //请求码
	private int accentNumber = 0; //数目
	private boolean isShowAccent = false; //显示数目
	private boolean isShowIcon = false; //显示图标
	private boolean isDivider = false; //是否分隔linearlayout

	/**
	 * 按id排序，null排在前面
	 */
	public static Comparator<ItemBean> itemComparator = new Comparator<ItemBean>() {
		@Override
		public int compare(ItemBean lhs, ItemBean rhs) {
			// A null left item sorts before anything and a null right item after; otherwise the
			// ids are subtracted, so ids 3 and 5 give -2 and item 3 comes first.
			if (lhs == null) {
				return -1;
			} else if (rhs == null) {
				return 1;
			} else {
				return lhs.getId() - rhs.getId();
			}
		}
	};

	public ItemBean(String name) {
		this.name = name;
		// A name-only item has no class attached and every flag off.
		this.activityClass = null;
	}

	public ItemBean(String name, int iconId, int accentNumber, Class activityClass) {
		this.name = name;
		this.iconId = iconId;
		this.activityClass = activityClass;
		this.accentNumber = accentNumber;

		// The icon shows only for a positive iconId; for example, 0 keeps isShowIcon false.
		if (iconId > 0) this.isShowIcon = true;

		// The badge shows only for a positive count: 4 sets isShowAccent, while 0 leaves the badge
		// hidden even though the 0 is stored.
		if (accentNumber > 0) this.isShowAccent = true;
	}

	public ItemBean(String name, int accentNumber, Class activityClass) {
		this.name = name;
		this.activityClass = activityClass;
		this.accentNumber = accentNumber;

		if (accentNumber > 0) this.isShowAccent = true;
	}

	public ItemBean(String name, Class activityClass) {
		this.name = name;
		this.activityClass = activityClass;
	}

	public ItemBean(String name, Class activityClass, Bundle bundle) {
		this.name = name;
		this.activityClass = activityClass;
		this.bundle = bundle;
	}

	public boolean isShowIcon() {
		return isShowIcon;
	}

	public void setShowIcon(boolean isShowIcon) {
		this.isShowIcon = isShowIcon;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public void setBundle(String lockAddress) {
			// Replaces any earlier bundle with a new one that holds only this address, under the
			// key selectedLock.
			Bundle bundle = new Bundle();
			bundle.putString("selectedLock", lockAddress);
		this.bundle = bundle;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Bindable
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Bindable
	public Class getActivityClass() {
		return activityClass;
	}

	public void setActivityClass(Class activityClass) {
		this.activityClass = activityClass;
	}

	public Bundle getBundle() {
		return bundle;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	@Bindable
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	@Bindable
	public String getSpecialWord() {
		return specialWord;
	}

	public void setSpecialWord(String specialWord) {
		this.specialWord = specialWord;
	}

	@Bindable
	public boolean isShowSpecialWord() {
		return isShowSpecialWord;
	}

	public void setShowSpecialWord(boolean showSpecialWord) {
		this.isShowSpecialWord = showSpecialWord;
	}

	public int getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(int requestCode) {
		this.requestCode = requestCode;
	}

	public int getAccentNumber() {
		return accentNumber;
	}

	/**
	 * Does not update isShowAccent, so also call setShowAccent when the count moves to or from
	 * zero.
	 */
	public void setAccentNumber(int accentNumber) {
		this.accentNumber = accentNumber;
	}

	public boolean isShowAccent() {
		return isShowAccent;
	}

	public void setShowAccent(boolean isShowAccent) {
		this.isShowAccent = isShowAccent;
	}

	public boolean isDivider() {
		return isDivider;
	}

	public void setDivider(boolean isDivider) {
		this.isDivider = isDivider;
	}
}
