package app.banner

import com.qualeria.aippt.model.BannerModel

/** The banners a banner row shows (NavigationAction(3): the three built-in placeholder banners). */
class BannerListState(val banners: List<BannerModel>)
