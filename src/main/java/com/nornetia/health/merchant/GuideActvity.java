/*
 * Shows three guide images in a ViewPager, with a row of gray dots and a separate selected dot
 * that slides along them as the pages scroll. onCreate builds one image view and one dot for each
 * drawable, and the adapter hands out those same views by position. The page-change callbacks move
 * the selected dot and show the start button only on the last page. The start button opens the
 * login screen and finishes this one.
 */
package com.nornetia.health.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.meltaria.health.merchant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面:三张引导图,最后一页显示开始体验按钮,进入登录界面
 */
public class GuideActvity extends Activity implements ViewPager.OnPageChangeListener {
	private static final int[] IMAGES = { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3 };
	private Button btnStartExperience;
	private LinearLayout llPointGroup;
	private int basicWidth = 0;
	private View mSelectedPoint;
	private List<ImageView> imageViewList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide_activity);
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_guide);
		llPointGroup = (LinearLayout) findViewById(R.id.ll_guide_point_group);
		mSelectedPoint = findViewById(R.id.v_guide_selected_point);
		btnStartExperience = (Button) findViewById(R.id.btn_guide_start_experience);
		// Dot size and gap are both 10 dp converted to pixels.
		int size = (int) (10 * getResources().getDisplayMetrics().density);
		imageViewList = new ArrayList<ImageView>();
		for (int i = 0; i < IMAGES.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(IMAGES[i]);
			imageViewList.add(imageView);
			View point = new View(this);
			point.setBackgroundResource(R.drawable.guide_point_gray_bg);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			// The first dot gets no left margin, so the row starts flush with the group's edge and
			// each later dot starts one size plus one margin after the one before.
			if (i > 0) {
				params.leftMargin = size;
			}
			llPointGroup.addView(point, params);
		}
		// This is the distance between the starts of neighbouring dots. For example, at density 2
		// the size is 20 px, so the selected dot moves 40 px per page.
		basicWidth = 2 * size;
		viewPager.setAdapter(new GuideAdapter());
		viewPager.setOnPageChangeListener(this);
		btnStartExperience.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(GuideActvity.this, LoginActvity.class));
				finish();
			}
		});
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Adding the fractional offset makes the dot glide between pages: halfway from page 0 to
		// page 1 gives 0.5 times basicWidth.
		mSelectedPoint.setTranslationX((position + positionOffset) * basicWidth);
	}

	@Override
	public void onPageSelected(int position) {
		// The last page is found from the list size, so adding an image moves the button to the
		// new last page.
		btnStartExperience.setVisibility(position == imageViewList.size() - 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	class GuideAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return imageViewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page is its own key, because instantiateItem returns the view it adds.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(imageViewList.get(position));
			return imageViewList.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
