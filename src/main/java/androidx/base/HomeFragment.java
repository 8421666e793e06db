/*
 * Builds the home screen in three steps: it fetches the source document, picks a site, then
 * fetches that site's categories and shows one CategoryFragment tab per category in a view pager.
 * The chosen site's name is kept in Hawk under HOME_SITE. chooseSite stores a newly picked name
 * and reruns loadSite. Both requests go through HttpUtil.async, and a null reply leaves the screen
 * unchanged.
 */
package androidx.base;

import android.content.Context;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.*;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.bean.*;
import com.github.tvbox.osc.util.HttpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nsysm.app.R;
import com.orhanobut.hawk.Hawk;

import java.util.*;

public class HomeFragment extends Fragment {
	public List<PageFragment> pages = new ArrayList<>();
	public ViewBinding binding;
	public List<SourceBean.Site> sites = new ArrayList<>();
	public SourceBean.Site site;

	public static String sourceUrl(Context context) {
		// A non-empty api_url stored in Hawk overrides the string resource; an empty or missing
		// value falls back to the resource.
		String api = Hawk.get("api_url", "");
		return cr.isNotEmpty(api) ? api : context.getString(R.string.api_url);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container);
		this.binding = binding;
		binding.tabs.setupWithViewPager(binding.pager);
		binding.source.setOnClickListener(v -> chooseSite());
		HttpUtil.async(answer -> {
			if (answer != null) {
				sites = new Gson().fromJson(answer, SourceBean.class).sites;
				loadSite();
			}
		}, sourceUrl(inflater.getContext()));
		return binding.getRoot();
	}

	public void loadSite() {
		// Starts from the first site, and then the last site whose name equals the saved choice
		// wins. With nothing saved or no match, the first site is kept.
		site = sites.get(0);
		String chosen = Hawk.get(HawkConfig.HOME_SITE);
		for (SourceBean.Site each : sites) {
			if (each.name.equals(chosen)) {
				site = each;
			}
		}
		String api = site.api;
		HttpUtil.async(answer -> {
			if (answer == null) {
				return;
			}
			List<Vod> categories = new Gson().fromJson(answer.get("class"), new TypeToken<List<Vod>>() {
			}.getType());
			List<PageFragment> pages = new ArrayList<>();
			for (Vod category : categories) {
				CategoryFragment page = new CategoryFragment();
				page.api = api;
				page.category = category;
				pages.add(page);
			}
			this.pages = pages;
			FragmentHomeBinding binding = (FragmentHomeBinding) this.binding;
			// Keeps every category page alive offscreen, using the pager's minimum of one when
			// there are no categories.
			binding.pager.setOffscreenPageLimit(Math.max(1, pages.size()));
			binding.pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
					FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
				@Override
				public Fragment getItem(int position) {
					return pages.get(position);
				}

				@Override
				public int getCount() {
					return pages.size();
				}

				@Override
				public CharSequence getPageTitle(int position) {
					return categories.get(position).name;
				}
			});
		}, api);
	}

	public void chooseSite() {
		SelectDialog<SourceBean.Site> dialog = new SelectDialog<>(getContext());
		dialog.setItemsAndSelect(new SelectDialogAdapter.SelectDialogInterface<SourceBean.Site>() {
			@Override
			public void click(SourceBean.Site value, int pos) {
				Hawk.put(HawkConfig.HOME_SITE, value.name);
				dialog.dismiss();
				loadSite();
			}

			@Override
			public String getDisplay(SourceBean.Site val) {
				return val.name;
			}
		}, null, sites, sites.indexOf(site));
		dialog.show();
	}
}
