package ui.mine

/**
 * What the Mine tab's header and VIP card show for one membership tier (built in
 * MineFragment.updateUserInfo and applied to the card in one go).
 *
 * bgResId is the card's picture, message/messageColor the upgrade button's text, vipNameColor the
 * points text and icon tint, buttonBgResId the upgrade button's background,
 * vipHorizontalDrawableResId the card's background, buttonTextRes the page's top background,
 * instructions/id the expiry line's colour and text, iconIds the member badges after the
 * nickname. The points group shows unless showMessageGroup is false; the upgrade button only when
 * showOpenVipButtons is true; the saved-amount line only when costLessMessage is not null.
 */
data class HeaderState(
    val bgResId: Int,
    val message: String,
    val messageColor: Int,
    val vipNameColor: Int,
    val buttonBgResId: Int,
    val vipHorizontalDrawableResId: Int,
    val buttonTextRes: Int,
    val instructions: Int,
    val id: String,
    val iconIds: List<Int>,
    val showMessageGroup: Boolean = true,
    val showOpenVipButtons: Boolean = false,
    val costLessMessage: String? = null,
)
