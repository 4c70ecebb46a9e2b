/*
 * Holds a fixed catalogue of app entries keyed by app code: one method builds the entry list, and
 * three lookups map a code to an icon resource, a display name and a keyword. Each lookup compares
 * codes ignoring case. Unknown codes get a default icon or an empty string, so a new code must be
 * added to each method to be covered everywhere.
 */
package com.galmetra.android.defaults.res.util;

import com.galmetra.android.defaults.R;
import com.galmetra.android.defaults.app.mapper.MobileApp;

import java.util.ArrayList;
import java.util.List;

public class ResUtil {

	/**
	 * Builds new objects on each call, so a caller can change the returned list without affecting
	 * later calls; only four of the ten entries set an app type.
	 */
	public static List<MobileApp> getMobileApps(){
		List<MobileApp> mobileAppList=new ArrayList<MobileApp>();

		MobileApp course2ServiceApp=new MobileApp();
		course2ServiceApp.setAppType("DEFAULT");
		course2ServiceApp.setAppName("课程中心");
		course2ServiceApp.setAppCode("up_my_course");

		MobileApp onlineApp=new MobileApp();
		onlineApp.setAppName("中欧在线");
		onlineApp.setAppCode("zo_online");

		MobileApp staffApp=new MobileApp();
		staffApp.setAppName("员工风采");
		staffApp.setAppCode("ty_code");

		MobileApp cultureApp=new MobileApp();
		cultureApp.setAppName("党建天地");
		cultureApp.setAppCode("dj_code");

		MobileApp newApp=new MobileApp();
		newApp.setAppType("DEFAULT");
		newApp.setAppName("新人频道");
		newApp.setAppCode("els_my_road_map");

		MobileApp trainingApp=new MobileApp();
		trainingApp.setAppName("线下培训");
		trainingApp.setAppCode("tms_my_tms_px");


		MobileApp coursePreviewApp=new MobileApp();
		coursePreviewApp.setAppName("浦江夜话");
		coursePreviewApp.setAppCode("tms_my_tms_pj");

		MobileApp courseAnalyApp=new MobileApp();
		courseAnalyApp.setAppType("DEFAULT");
		courseAnalyApp.setAppName("案例中心");
		courseAnalyApp.setAppCode("case_center");

		MobileApp zbApp=new MobileApp();
		zbApp.setAppName("中保大学");
		zbApp.setAppCode("zb_code");

		MobileApp qtkApp=new MobileApp();
		qtkApp.setAppType("DEFAULT");
		qtkApp.setAppCode("qtk");
		qtkApp.setAppName("时光轻听");

		// The order of these adds sets the order of the returned list.
		mobileAppList.add(course2ServiceApp);
		mobileAppList.add(onlineApp);
		mobileAppList.add(staffApp);
		mobileAppList.add(cultureApp);
		mobileAppList.add(newApp);
		mobileAppList.add(trainingApp);
		mobileAppList.add(coursePreviewApp);
		mobileAppList.add(courseAnalyApp);
		mobileAppList.add(zbApp);
		mobileAppList.add(qtkApp);

		return mobileAppList;
	}

	/**
	 * A null code throws NullPointerException, because equalsIgnoreCase is called on it. Three
	 * codes return literal integers rather than R.drawable fields. Any code not matched here, such
	 * as "ABC", falls through to the default portrait drawable.
	 */
	public static int getAppIcon(String appCode){
		if (appCode.equalsIgnoreCase("up_my_course")){
			return R.drawable.els_introduce_expand_icon_up;
		}

		else if (appCode.equalsIgnoreCase("tms_my_tms_px")){
			return R.drawable.qrk_hot_search_icon;
		}else if (appCode.equalsIgnoreCase("zo_online")){
			return 2131232849;
		}else if (appCode.equalsIgnoreCase("dj_code")){
			return R.drawable.dm_download_status_pause;
		}else if (appCode.equalsIgnoreCase("els_my_road_map")){
			return 2131232846;
		}else if (appCode.equalsIgnoreCase("ty_code")){
			return R.drawable.u1f384;
		}else if (appCode.equalsIgnoreCase("case_center")){
			return R.drawable.announcement_bg_img;
		}else if (appCode.equalsIgnoreCase("tms_my_tms_pj")){
			return R.drawable.progress_4;
		}else if (appCode.equalsIgnoreCase("zb_code")){
			return 2131232848;
		}else if (appCode.equalsIgnoreCase("qtk")){
			return R.drawable.shp_show_card_copy_img;
		}else {
			return R.drawable.app_default_portrait;
		}
	}

	/**
	 * These names match the ones getMobileApps sets for the same codes. An unknown code returns an
	 * empty string rather than null.
	 */
	public static String getAppName(String appCode){
		if (appCode.equalsIgnoreCase("up_my_course")){
			return "课程中心";
		}else if (appCode.equalsIgnoreCase("tms_my_tms_px")){
			return "线下培训";
		}else if (appCode.equalsIgnoreCase("zo_online")){
			return "中欧在线";
		}else if (appCode.equalsIgnoreCase("dj_code")){
			return "党建天地";
		}else if (appCode.equalsIgnoreCase("els_my_road_map")){
			return "新人频道";
		}else if (appCode.equalsIgnoreCase("ty_code")){
			return "员工风采";
		}else if (appCode.equalsIgnoreCase("case_center")){
			return "案例中心";
		}else if (appCode.equalsIgnoreCase("tms_my_tms_pj")){
			return "浦江夜话";
		}else if (appCode.equalsIgnoreCase("zb_code")){
			return "中保大学";
		}else if (appCode.equalsIgnoreCase("qtk")){
			return "时光轻听";
		}else {
			return "";
		}
	}

	/**
	 * Only four codes have a keyword; every other code, including six that getMobileApps lists,
	 * returns an empty string. For dj_code the keyword equals its full display name, while the
	 * other three return a shorter part of theirs.
	 */
	public static String getKeyWord(String appCode){
		if (appCode.equalsIgnoreCase("zo_online")){
			return "中欧";
		}else if (appCode.equalsIgnoreCase("dj_code")){
			return "党建天地";
		}else if (appCode.equalsIgnoreCase("ty_code")){
			return "风采";
		}else if (appCode.equalsIgnoreCase("case_center")) {
			return "案例";
		} else {
			return "";
		}
	}
}
