/*
 * Shows two swipeable pages in a ViewPager, kept in step with two action-bar tabs. Selecting a tab
 * moves the pager, and page changes go to a TabPageListener that holds the action bar. Each page
 * is a MyPageFragment whose index, 0 or 1, lives in its arguments, so the fragment picks the same
 * menu after recreation. isChecked tests the database, and alertDia offers reset, ignore or
 * cancel.
 */
package com.zalnorel.meridian;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Two pages in a ViewPager, each with its action-bar tab: the meridian menu and the ailment menu.
 */
public class MainActivity extends AppCompatActivity implements ActionBar.TabListener {
	/**
	 * Page 0 data: 7 labels and 7 icons.
	 */
	static String[] name1 = { "经络基础知识", "要学会的按摩手法", "怎样找准穴位", "十四经络及其穴位",
			"按摩适应症", "不宜按摩的情况", "按摩前的准备" };
	static int[] iconarray1 = { R.drawable.menu1_0, R.drawable.menu1_1, R.drawable.menu1_2,
			R.drawable.menu1_3, R.drawable.menu1_4, R.drawable.menu1_5, R.drawable.menu1_6 };
	/**
	 * Page 1 data: 4 labels and 4 icons.
	 */
	static String[] name2 = { "常见病症的按摩治疗", "身体小疼痛按摩", "女性保健美容按摩", "亚健康的按摩治疗" };
	static int[] iconarray2 = { R.drawable.menu2_0, R.drawable.menu2_1, R.drawable.menu2_2,
			R.drawable.menu2_3 };
	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		viewPager = (ViewPager) findViewById(R.id.pager);
		// getItem runs only when the manager holds no fragment for a position. After recreation
		// the saved fragment is reused, which is why the index travels in arguments rather than in
		// a field.
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			public Fragment getItem(int position) {
				MyPageFragment fragment = new MyPageFragment();
				Bundle args = new Bundle();
				args.putInt("page", position);
				fragment.setArguments(args);
				return fragment;
			}

			public int getCount() {
				// Must match the two tabs added below; a third page would have no tab.
				return 2;
			}
		});
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// The page listener and the tab listeners are set before the first tab is added. Adding it
		// selects it, which calls onTabSelected with position 0.
		viewPager.setOnPageChangeListener(new TabPageListener(this, actionBar));
		actionBar.addTab(actionBar.newTab().setText("经络穴位").setTabListener(this));
		actionBar.addTab(actionBar.newTab().setText("按摩治疗").setTabListener(this));
	}

	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Tab positions 0 and 1 map directly to pager pages 0 and 1.
		viewPager.setCurrentItem(tab.getPosition());
	}

	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/**
	 * Whether the app's database opens; Tools copies it out of the assets on first use.
	 */
	public boolean isChecked() {
		// Uses a new Tools on each call; any non-null result from openDatabaseyn counts as opened.
		return new Tools().openDatabaseyn(this) != null;
	}

	public void alertDia() {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("数据库无法打开，是否重置？")
				.setPositiveButton("重置", new ResetDatabaseListener(this))
				.setNeutralButton("忽略", new IgnoreDialogListener(this))
				.setNegativeButton("取消", new CancelDialogListener(this)).show();
	}

	public static class MyPageFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Builds a plain ListView in code, with no layout inflated.
			ListView listView = new ListView(getActivity());
			// Page 0 gets the meridian menu; any other index gets the ailment menu.
			if (getArguments().getInt("page") == 0) {
				listView.setAdapter(new FirstMenuAdapter(this));
				listView.setOnItemClickListener(new MeridianItemClickListener(this));
			} else {
				listView.setAdapter(new SecondMenuAdapter(this));
				listView.setOnItemClickListener(new AilmentItemClickListener(this));
			}
			return listView;
		}
	}
}
