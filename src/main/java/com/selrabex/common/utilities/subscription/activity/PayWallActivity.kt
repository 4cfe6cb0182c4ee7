/*
 * Shows a subscription paywall: it themes the screen from PayWallUtils settings, installs a
 * billing listener, wires the plan grid, the offer strip and the terms and privacy links, then
 * fills the slider and plans from the products cached in ProductPurchaseHelper, or shows a
 * no-internet or no-plans panel instead. Plan, offer and Continue taps record the chosen product
 * in selectedPlan, pendingPlan, planId and productId. The billing listener later reads those
 * fields to build analytics event names and to match a finished purchase. The close callback runs
 * at most once, from whichever of onBackPressed and onDestroy comes first, and the companion holds
 * the live activity between onCreate and close.
 */
package com.selrabex.common.utilities.subscription.activity

import android.animation.Animator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.common.utilities.subscription.customview.CustomTextView
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview
import com.selrabex.common.utilities.subscription.purchase.ProductInfo
import com.selrabex.common.utilities.subscription.purchase.ProductPurchaseHelper
import com.selrabex.common.utilities.subscription.slider.SliderData
import com.brasatix.theme_keyboard.adapter.OfferAdapter
import com.brasatix.theme_keyboard.adapter.PlanAdapter
import com.brasatix.theme_keyboard.adapter.SliderAdapter
import com.brasatix.theme_keyboard.billing.BillingResultUtils
import com.brasatix.theme_keyboard.databinding.ActivityPayWallBinding
import com.brasatix.theme_keyboard.databinding.ItemSliderBinding
import com.brasatix.theme_keyboard.display.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.brasatix.theme_keyboard.events.PurchaseEvent
import com.brasatix.theme_keyboard.listener.SliderPlaybackListener
import com.brasatix.theme_keyboard.setup.PayWallSetup
import com.brasatix.theme_keyboard.constants.AppConstants
import com.brasatix.theme_keyboard.R
import com.brasatix.theme_keyboard.util.AutoScroller
import com.brasatix.theme_keyboard.mf.BillingListener
import com.brasatix.theme_keyboard.util.ClickUtils
import com.brasatix.theme_keyboard.util.PayWallUtils
import com.brasatix.theme_keyboard.prefs.PrefKeys
import com.brasatix.theme_keyboard.prefs.PrefsHelper
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class PayWallActivity : AppCompatActivity() {

    /**
     * Inflated first thing in onCreate; every view access goes through it, including the cleanup
     * in onDestroy, so nothing may touch it earlier.
     */
    private lateinit var binding: ActivityPayWallBinding
    /**
     * Holds only the last countdown view that OfferAdapter handed to setCountDownView; onDestroy
     * stops its timer.
     */
    var countDownTextView: EasyCountDownTextview? = null
    /**
     * Created in initSlider only for animated sliders; it stays null otherwise, which turns the
     * post and remove calls made through it into no-ops.
     */
    private var handler: Handler? = null
    private var offerAdapter: OfferAdapter? = null
    /**
     * The plan whose price is on screen. onContinueClicked buys this plan, so a plan tap or
     * loadPlans must have set it first.
     */
    private var pendingPlan: ProductInfo? = null
    private var planAdapter: PlanAdapter? = null
    /**
     * Suffix for analytics event names. Its format depends on the path that set it: a plan tap
     * gives lowercased "baseKey_basePlanId", an offer tap gives the lowercased baseKey, and
     * Continue gives "id_basePlanId". For example, baseKey "pro" with basePlanId "Monthly" gives
     * "pro_monthly" on a plan tap.
     */
    private var planId: String = ""
    /**
     * PlanAdapter receives this same list object in setupViews, so loadPlans refills it in place
     * with clear and addAll rather than replacing it.
     */
    var planList: ArrayList<ProductInfo> = ArrayList()
    private var productId: String = ""
    /**
     * onPurchaseSuccess compares the purchased product id with this plan's id, so only a purchase
     * of the most recently chosen product is reported as a success.
     */
    private var selectedPlan: ProductInfo? = null
    var typeface: Typeface? = null

    private var timerHandler: Handler? = null
    private var timerRunnable: Runnable? = null

    /**
     * Moves the slider on by one page. animateBanner posts it when a banner animation ends and
     * removes it when the next animation starts.
     */
    private var postAnimationRunnable: Runnable? = null

    private var sliderAdapter: SliderAdapter? = null

    /**
     * Shared by onBackPressed and onDestroy. Whichever runs first sets it and fires the close
     * callback, so the callback never fires twice for one screen.
     */
    private var closeCallbackInvoked = false

    private val TAG = PayWallActivity::class.java.simpleName

    /**
     * Each prefix is joined to planId or to the opened-from value. For example, buyEventPrefix
     * plus "pro_monthly" gives "paywall_b_pro_monthly".
     */
    private val originEventPrefix = "paywall_o_from_"
    private val selectEventPrefix = "paywall_s_"
    private val failEventPrefix = "paywall_f_"
    private val deleteEventPrefix = "paywall_d_"
    private val buyEventPrefix = "paywall_b_"
    private val cancelEventPrefix = "paywall_c_"
    private val privacyPolicyKey = "paywall_privacy_policy"
    private val termsKey = "paywall_terms"
    private val plansCountEvent = "paywall_plans_count"


    /**
     * Set in onCreate after setupViews. The link spans read these fields only when tapped, so the
     * spans see the final values.
     */
    private var privacyPolicyUrl: String = ""
    private var termsUrl: String = ""

    /**
     * Pins the Custom Tab to the browser package named in the isAppInstalled check when that
     * package is present; otherwise it falls back to a plain ACTION_VIEW intent. Both callers
     * catch the exceptions this can throw.
     */
    private fun openCustomTab(activity: Activity, url: Uri?) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent: CustomTabsIntent
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.toolbar_color))
        customTabsIntent = builder.build()
        if (PayWallUtils.isAppInstalled("com.android.chrome")) {
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(activity, url!!)
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, url))
        }
    }

    /**
     * Wires the click handlers, the legal-text links and both adapters. onCreate calls it before
     * checkNetworkAndLoad, so planAdapter and offerAdapter already exist when loadPlans pushes
     * data into them.
     */
    private fun setupViews() {
        ClickUtils.setOnSafeClickListener(binding.ivClose) { onBackClicked() }
        ClickUtils.setOnSafeClickListener(binding.relStart) { onContinueClicked() }
        ClickUtils.setOnSafeClickListener(binding.btnRestore) { ignoreClick() }
        ClickUtils.setOnSafeClickListener(binding.netRefreshBtn) { onRetryClicked() }
        // The links are found by searching terms_privacy_text for the terms_of_service and
        // privacy_policy strings, so the full text must contain both of them exactly.
        val iSpannableText = SpannableString(resources.getString(R.string.terms_privacy_text))

        // Logs the terms event, then opens termsUrl. A missing browser gives a specific toast, and
        // any other failure gives a generic one.
        val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PayWallUtils.logEvent(termsKey, null, null)
                try {
                    openCustomTab(this@PayWallActivity, Uri.parse(termsUrl))
                } catch (ignore: ActivityNotFoundException) {
                    Toast.makeText(this@PayWallActivity, R.string.no_browser_found, Toast.LENGTH_LONG).show()
                } catch (ignore: Exception) {
                    Toast.makeText(this@PayWallActivity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            // Underlines the linked words. The link colour comes from the paint after the super
            // call.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PayWallUtils.logEvent(privacyPolicyKey, null, null)
                try {
                    openCustomTab(this@PayWallActivity, Uri.parse(privacyPolicyUrl))
                } catch (ignore: ActivityNotFoundException) {
                    Toast.makeText(this@PayWallActivity, R.string.no_browser_found, Toast.LENGTH_LONG).show()
                } catch (ignore: Exception) {
                    Toast.makeText(this@PayWallActivity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // The span runs from the first match of the phrase to the match plus its length. For
        // example, "Terms of Service" found at index 5 is linked over [5, 21). Only the first
        // occurrence gets a link.
        iSpannableText.setSpan(
            termsClickableSpan, iSpannableText.indexOf(
                resources.getString(R.string.terms_of_service)
            ), iSpannableText.indexOf(
                resources.getString(R.string.terms_of_service)
            ) + resources.getString(R.string.terms_of_service).length, 33
        )
        iSpannableText.setSpan(
            privacyClickableSpan, iSpannableText.indexOf(
                resources.getString(R.string.privacy_policy)
            ), iSpannableText.indexOf(
                resources.getString(R.string.privacy_policy)
            ) + resources.getString(R.string.privacy_policy).length, 33
        )
        binding.tvTermsPrivacy.text = iSpannableText

        // The adapter shares planList. A plan tap selects the plan, logs the cancel event, clears
        // the offer highlight, updates the price text and starts the purchase at once, without
        // waiting for Continue.
        planAdapter = PlanAdapter(
            this@PayWallActivity,
            this@PayWallActivity.planList,
            object : PlanAdapter.OnPlanClickListener {
                override fun onPlanClick(productInfoItem: ProductInfo) {
                    selectedPlan = productInfoItem
                    pendingPlan = productInfoItem
                    planId =
                        "${productInfoItem.baseKey}_${productInfoItem.basePlanId.lowercase(Locale.ROOT)}"

                    productId = productInfoItem.baseKey ?: ""
                    val event = cancelEventPrefix + planId
                    val params = Bundle()
                    params.putString("key", productId)
                    PayWallUtils.logEvent(event, params, null)
                    // Clears the offer highlight so that only the tapped plan shows as chosen.
                    offerAdapter?.clearSelection()
                    showPriceInfo(productInfoItem)
                    startPurchaseFlow(selectedPlan!!)
                }
            })

        // offerList is a property initialised when the object is built, and setupViews runs later
        // in onCreate, so the adapter receives the live, non-null list that updateOffers fills.
        offerAdapter = OfferAdapter(
            this, offerList, object : OfferAdapter.OnOfferClickListener {
                // Removes the offer by equality from the shared list, then hands the list back to
                // the adapter and redraws it.
                override fun onOfferRemoved(position: Int, productInfoItem: ProductInfo) {
                    offerList.remove(productInfoItem)
                    offerAdapter?.setOffers(offerList)
                    offerAdapter?.notifyDataSetChanged()

                }

                // An offer tap sets selectedPlan, so onPurchaseSuccess can match the offer, but it
                // leaves pendingPlan alone. It calls ProductPurchaseHelper.startPurchase directly,
                // without the premium, network and billing-flag checks in startPurchaseFlow.
                override fun onOfferClick(position: Int, productInfoItem: ProductInfo) {
                    selectedPlan = productInfoItem
                    planId = productInfoItem.baseKey?.lowercase(Locale.getDefault()) ?: ""
                    productId = productInfoItem.baseKey?.lowercase(Locale.getDefault()) ?: ""

                    val event = cancelEventPrefix + planId
                    val params = Bundle()
                    params.putString("key", productId)
                    PayWallUtils.logEvent(event, params, null)
                    ProductPurchaseHelper.startPurchase(
                        this@PayWallActivity, productInfoItem.id
                    )
                }
            }, { textview: EasyCountDownTextview -> setCountDownView(textview) })

        // Offers scroll horizontally. Plans use a three-column grid, which loadPlans narrows when
        // there are only one or two plans.
        binding.rvOffers.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvOffers.adapter = offerAdapter
        binding.rvPlans.layoutManager = GridLayoutManager(
            this,
            3,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvPlans.adapter = planAdapter
    }

    /**
     * Goes through onBackPressed so that the close callback runs before the screen finishes.
     */
    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Buys pendingPlan and logs the buy event first. loadPlans makes relStart visible only after
     * showPriceInfo has set pendingPlan, which the non-null assertion relies on.
     */
    private fun onContinueClicked() {
        selectedPlan = pendingPlan
        if (pendingPlan != null) {
            planId = "${pendingPlan?.id}_${pendingPlan?.basePlanId}"
            productId = pendingPlan?.id ?: ""
            val event = buyEventPrefix + planId
            val params = Bundle()
            params.putString("key", productId)
            PayWallUtils.logEvent(event, params, null)
        }
        startPurchaseFlow(selectedPlan!!)
    }

    private fun ignoreClick() {

    }

    /**
     * With a validated network and both product caches empty, it calls the reload action and
     * leaves the spinner showing; it does not call loadPlans here. With products already cached,
     * it reruns checkNetworkAndLoad. Without a network, it shows a toast and the no-internet
     * panel.
     */
    private fun onRetryClicked() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            if (ProductPurchaseHelper.baseProduct
                    .isEmpty() && ProductPurchaseHelper.lifetimeProduct.isEmpty()
            ) {
                PayWallUtils.getReloadProductsAction().invoke()
                binding.layoutContent.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.layoutNoInternet.visibility = View.GONE
            } else {
                checkNetworkAndLoad()
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            showErrorState(true)
        }
    }

    private fun setCountDownView(countDownTextView: EasyCountDownTextview) {
        this.countDownTextView = countDownTextView
    }

    /**
     * The slider is set up before the network check, so it appears offline as well.
     * onPayWallLoaded runs on both branches.
     */
    fun checkNetworkAndLoad() {
        loadSliderData()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // NET_CAPABILITY_VALIDATED means the system has confirmed internet access on the active
        // network, not just a connection to one.
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            binding.layoutNoInternet.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            loadPlans()
        } else {
            showErrorState(true)
        }

        PayWallUtils.onPayWallLoaded(this)
    }

    /**
     * When no billing connection is in progress, it shows the panel with the network text for true
     * and the no-plans text for false. During a connection, a network issue keeps the content and
     * spinner on screen, while a plan issue only clears isConnecting, so a later call shows the
     * panel.
     */
    fun showErrorState(isAnyNetworkIssue: Boolean) {
        if (!ProductPurchaseHelper.isConnecting) {
            binding.txtNoInternet.text =
                if (isAnyNetworkIssue) {
                    resources.getString(R.string.no_internet_connection)
                } else {
                    resources.getString(R.string.plans_not_available)
                }
            binding.layoutNoInternet.visibility = View.VISIBLE
            binding.layoutContent.visibility = View.GONE
        } else {
            if (isAnyNetworkIssue) {
                binding.layoutNoInternet.visibility = View.GONE
                binding.layoutContent.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                ProductPurchaseHelper.isConnecting = false
            }
        }
    }

    /**
     * Adapter position of the last slider page whose animation was restarted. It starts at -1, so
     * the first selected page always counts as new.
     */
    var selectedPosition = -1

    /**
     * Registered only when the slider has more than one item. join is the original item list,
     * val_where is the owning activity and val_add is the slider type string.
     */
    private class SliderPageCallback(
        val join: ArrayList<SliderData>,
        val val_where: PayWallActivity,
        val val_add: String?
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * The indicator receives the item's indicatorPos rather than the pager position, so
         * appended copies map back to the original dots. For example, with 3 items after one
         * append, position 4 maps to indicatorPos 1.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (join.size > 1) {
                val_where.binding.indicatorView.onPageScrolled(
                    val_where.sliderAdapter?.getItems()!![position].indicatorPos,
                    positionOffset,
                    positionOffsetPixels
                )
            }
        }

        /**
         * Swiping is allowed only when the adapter has more than one item.
         */
        override fun onPageSelected(position: Int) {
            val_where.binding.viewpager.isUserInputEnabled =
                val_where.binding.viewpager.adapter != null && val_where.binding.viewpager.adapter!!.itemCount > 1

            if (join.size > 1) {
                // When the last page is selected, another copy of join is appended so the pager
                // can keep going forward. For example, with 3 items, selecting position 2 gives
                // realSize 3 and notifyItemRangeInserted(3, 3). The copies are the same SliderData
                // objects, so their indicatorPos values stay 0 to 2.
                if (position == val_where.sliderAdapter?.getItems()!!.size - 1) {
                    val realSize = val_where.sliderAdapter?.getItems()?.size
                    val_where.sliderAdapter?.getItems()?.addAll(join)
                    val_where.sliderAdapter?.let {
                        it.notifyItemRangeInserted(
                            realSize ?: 0,
                            (val_where.sliderAdapter?.getItems()?.size ?: 0) - (realSize ?: 0)
                        )
                    }
                }

                // Only slider types containing "anim" restart animations, and only when the page
                // has actually changed. The restart is posted so the new page's view holder is
                // laid out before it is looked up.
                if (val_add!!.contains("anim") && val_where.selectedPosition != position) {
                    try {
                        val_where.binding.viewpager.post {
                            restartPageAnimation(val_where, position)
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }

        /**
         * ViewPager2 keeps its pages in a RecyclerView at child 0. The previous holder's listeners
         * are removed so its animation end cannot advance the pager. The current holder then
         * starts its animation and gets the banner listener, which advances the pager when the
         * animation ends.
         */
        private fun restartPageAnimation(thisActivity: PayWallActivity, position: Int) {
            val previousHolder =
                (thisActivity.binding.viewpager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(
                    thisActivity.selectedPosition
                )

            if (previousHolder is SliderAdapter.SliderViewHolder) {
                previousHolder.getBinding().animationView.removeAllAnimatorListeners()
                previousHolder.getBinding().animationView.clearAnimation()
            }

            thisActivity.selectedPosition = position

            val holder =
                (thisActivity.binding.viewpager.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(
                    thisActivity.binding.viewpager.currentItem
                )
            if (holder is SliderAdapter.SliderViewHolder) {
                holder.startAnimation()
                thisActivity.animateBanner(holder.getBinding())
            }
        }
    }

    /**
     * Used for animated sliders, where animation end events drive page changes, so play-state
     * changes are ignored.
     */
    class NoopCallback : SliderPlaybackListener {
        override fun onPlayStateChanged(playWhenReady: Boolean) {
        }
    }

    /**
     * The isFinishing guard stops a second success from showing another toast or finishing again.
     * The success callback runs 2000 ms after finish on the main looper and receives this
     * activity, which has already finished by then.
     */
    fun finishWithMessage(message: String) {
        try {
            if (isFinishing.not()) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                finish()

                Handler(Looper.getMainLooper()).postDelayed({
                    PayWallUtils.getPurchaseSuccessCallback()?.invoke(this)
                }, 2000L)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception: $e")
        }
    }

    /**
     * A one-shot listener. Start cancels any pending page advance; end removes the listener and
     * posts the advance. The isFinishing checks keep the pager still while the screen closes.
     */
    private fun animateBanner(banner: ItemSliderBinding) {
        banner.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (!isFinishing) {
                    postAnimationRunnable?.let { handler?.removeCallbacks(it)
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                banner.animationView.removeAllAnimatorListeners()
                if (!isFinishing) {
                    postAnimationRunnable?.let { handler?.post(it) }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * With no slider config it returns and the slider stays empty. JSONObject.getString throws
     * JSONException for a missing "type" or "slider_data" key, and this method does not catch it.
     */
    fun loadSliderData() {
        val sliderVisiblity = PayWallUtils.getSliderConfig()
        val sliderObject = if (sliderVisiblity != null) JSONObject(sliderVisiblity) else return

        initSlider(sliderObject?.getString("type"), sliderObject)
    }

    @Throws(JSONException::class)
    fun initSlider(join: String?, it: JSONObject?) {
        val gson = Gson()
        val gsonType: Type? = object : TypeToken<ArrayList<SliderData>>() {}.type
        if (gsonType != null) {
            val items: ArrayList<SliderData> = gson.fromJson(it?.getString("slider_data"), gsonType)

            // Taken before SliderPageCallback starts appending copies, so the indicator is sized
            // for the original number of items.
            val indicatorSize = items.size
            Log.i("initSlider", "indicatorSize: $indicatorSize ${items.size}")
            // Each item keeps its original index, which later copies share because they are the
            // same objects.
            items.forEachIndexed { index, sliderData -> sliderData.indicatorPos = index }

            if (items.size > 1) {
                binding.viewpager.registerOnPageChangeCallback(SliderPageCallback(items, this, join))
            } else {
                // With a single item, swiping is enabled according to planAdapter's item count.
                binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.viewpager.isUserInputEnabled = (planAdapter?.itemCount ?: 0) > 1
                    }
                })
            }

            val isAnimated = join!!.contains("anim")
            // Animated sliders move one page each time an animation ends, using the runnable and
            // main-looper handler created here. Other sliders get a listener that stops the
            // auto-scroller while playback is wanted and starts it again otherwise.
            val oSliderListener = if (isAnimated) {
                postAnimationRunnable = Runnable {
                    if (isFinishing.not()) {
                        binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1)
                    }
                }
                handler = Handler(Looper.getMainLooper())

                NoopCallback()
            } else {
                object : SliderPlaybackListener {
                    override fun onPlayStateChanged(playWhenReady: Boolean) {
                        val autoScroller = PayWallUtils.getAutoScroller(binding.viewpager)
                        if (playWhenReady) {
                            autoScroller?.stop()
                        } else {
                            autoScroller?.start()
                        }
                    }
                }
            }

            sliderAdapter = SliderAdapter(this, items, join, oSliderListener)

            binding.viewpager.also {
                // Animated sliders advance from the animation listener instead of a timer.
                if (!isAnimated && items.size > 1) {
                    val scrollAction: () -> Unit = {
                        autoScrollPager(it)
                    }
                    // The scroller is stored in PayWallUtils under this pager, so the playback
                    // listener and onDestroy can look it up again.
                    PayWallUtils.setAutoScroller(it, AutoScroller(3500L, scrollAction))
                }
            }

            binding.viewpager.adapter = sliderAdapter
            // One page on each side of the current one is kept alive.
            binding.viewpager.offscreenPageLimit = 1

            binding.indicatorView.apply {
                d(indicatorSize)
                c(4)
                g(DisplayUtils.dpToPx(4f))
                e(4)
                h(resources.getDimensionPixelOffset(R.dimen.indicator_size))
                // The first colour is the accent colour with its alpha set to 100 out of 255; the
                // second is the plain accent colour.
                f(
                    ColorUtils.setAlphaComponent(PayWallUtils.getAccentColor(), 100),
                    PayWallUtils.getAccentColor()
                )
                i(resources.getDimension(R.dimen.indicator_size), resources.getDimension(R.dimen.indicator_checked_size))
                a()
            }
        }
    }

    /**
     * Inside the try, it clears the static instance, stops the auto-scroller and countdown,
     * removes pending runnables, then empties the slider and detaches its adapter. Any error is
     * logged. The steps after the try always run.
     */
    override fun onDestroy() {
        try {
            instance = null

            var stopTimer =
                "stopTimer"
            Log.e(stopTimer, "countDownTextView-001")

            var autoScroller = PayWallUtils.getAutoScroller(binding.viewpager)
            autoScroller?.stop()

            countDownTextView?.stopTimer()

            postAnimationRunnable?.let { handler?.removeCallbacks(it) }
            timerRunnable?.let { timerHandler?.removeCallbacks(it) }
            sliderAdapter?.getItems()?.clear()
            sliderAdapter = null
            binding.viewpager.adapter = null
            val bin = Thread {
                collectGarbage()
            }
            bin.start()

        } catch (e: Exception) {
            Log.e("stopTimer", "Exception:$e")
        }

        // The billing listener is removed before the close callback and before super.onDestroy, so
        // later billing events do not reach this destroyed activity.
        PayWallUtils.setBillingListener(null)
        if (!closeCallbackInvoked) {
            closeCallbackInvoked = true
            PayWallUtils.getCloseCallback()?.invoke(this)
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runtime.gc only asks for a collection; onDestroy runs it on a separate thread.
     */
    private fun collectGarbage() {
        Runtime.getRuntime().gc()
    }

    private fun autoScrollPager(thisPager: ViewPager2) {
        PayWallUtils.scrollToNextPage(thisPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun handleEvents(subscribePurchaseEvent: PurchaseEvent) {
    }

    /**
     * Shows the error state when both caches are empty or a connection is still in progress.
     * Otherwise it refills planList from the base products, picks the plan to show, sizes the
     * grid, passes the lifetime products to updateOffers, and logs how many plans and offers were
     * shown.
     */
    fun loadPlans() {
        binding.progressBar.visibility = View.GONE
        val list: List<ProductInfo> = ProductPurchaseHelper.baseProduct
        val specialList: List<ProductInfo> = ProductPurchaseHelper.lifetimeProduct
        if ((list.isEmpty() && specialList.isEmpty()) || ProductPurchaseHelper.isConnecting) {
            showErrorState(false)
        } else {
            binding.layoutNoInternet.visibility = View.GONE
            binding.layoutContent.visibility = View.VISIBLE

            planList.clear()
            planList.addAll(list)

            if (planList.isEmpty()) {
                binding.rvPlans.visibility = View.GONE
                binding.relStart.visibility = View.GONE
            } else {
                // This local list shadows the selectedPlan field; showPriceInfo sets the field.
                var selectedPlan = ArrayList<ProductInfo>()
                for (item in planList) {
                    if (item.purchasePlan?.is_selected == 1) {
                        selectedPlan.add(item)
                    }
                }

                if (selectedPlan.isNotEmpty()) {
                    showPriceInfo(selectedPlan[0])
                } else {
                    // With no plan flagged, the last plan is flagged and shown. For example, with
                    // weekly, monthly and yearly plans, yearly gets is_selected = 1 on the shared
                    // ProductInfo object itself.
                    planList[planList.size - 1].purchasePlan?.is_selected = 1
                    showPriceInfo(planList[planList.size - 1])
                }

                planAdapter?.let {
                    // One or two plans get a span count equal to their number so they fill the
                    // row; three or more keep the three-column grid.
                    if (planList.size in (1..2)) {
                        binding.rvPlans.layoutManager =
                            GridLayoutManager(this, planList.size, RecyclerView.VERTICAL, false)
                    }
                    it.setPlans(planList)
                    it.notifyDataSetChanged()
                }
                binding.rvPlans.visibility = View.VISIBLE
                binding.relStart.visibility = View.VISIBLE
            }
            updateOffers(specialList)
        }

        val planIdsList = ArrayList<String>()
        planList.forEach { planIdsList.add(it.basePlanId) }
        // Offers with a null baseKey are skipped by return@forEach. For example, 3 plans and 1
        // keyed offer log count "4".
        offerList.forEach { planIdsList.add(it.baseKey ?: return@forEach) }
        if (planIdsList.isNotEmpty()) {
            val params = Bundle()
            params.putString("count", planIdsList.size.toString())
            params.putStringArrayList("plans", planIdsList)
            PayWallUtils.logEvent(plansCountEvent, params, null)
        }
    }

    /**
     * Sets both selectedPlan and pendingPlan, so Continue buys whichever plan was last shown. The
     * string "Not Found" in freeTrialPeriod marks a plan without a trial.
     */
    fun showPriceInfo(productInfoItem: ProductInfo) {
        Log.e("TAGDigs", "freeTrialInDays: ${productInfoItem.freeTrialInDays}")
        Log.e("TAGDigs", "freeTrialPeriod: ${productInfoItem.freeTrialPeriod}")
        selectedPlan = productInfoItem
        pendingPlan = productInfoItem
        if (productInfoItem.freeTrialPeriod == "Not Found") { // non trial
            binding.tvSubscribeInfo.visibility = View.VISIBLE
            binding.tvTrialTitle.visibility = View.GONE
            binding.tvTrialNote.visibility = View.GONE
            binding.layoutTrial.visibility = View.GONE
            binding.tvTrialPrice.visibility = View.GONE
        } else {

            binding.tvSubscribeInfo.visibility = View.GONE
            binding.tvTrialTitle.visibility = View.VISIBLE
            binding.tvTrialNote.visibility = View.GONE
            binding.layoutTrial.visibility = View.VISIBLE
            binding.tvTrialPrice.visibility = View.VISIBLE
            // For example, freeTrialPeriod "3 days", formattedPrice "$4.99" and a
            // billingPeriodTime string of "week" give "Free for 3-days, then $4.99/week".
            // billingPeriodTime is a string resource id.
            binding.tvTrialPrice.text =
                "Free for ${productInfoItem.freeTrialPeriod.replace(" ", "-")}, then ${productInfoItem.formattedPrice}/${
                    getString(productInfoItem.billingPeriodTime)
                }"
        }
    }

    /**
     * Checks run in this order: already premium shows a toast and closes, then a validated
     * network, then the billing-unavailable flag that the billing listener stores. Only when all
     * pass does it hand the id and offer token to ProductPurchaseHelper. Any exception shows the
     * purchase-failed toast.
     */
    private fun startPurchaseFlow(productInfoItem: ProductInfo) {
        if (AppConstants.isPremium(this)) {
            Toast.makeText(this, R.string.already_subscribed, Toast.LENGTH_SHORT).show()
            finish()
        } else {
            try {
                val connectivityManager =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {

                    val isBlocked =
                        PrefsHelper.getBoolean(
                            this,
                            PrefKeys.billingUnavailableKey(),
                            false
                        )

                    if (isBlocked) {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    } else {
                        ProductPurchaseHelper.startSubscriptionPurchase(
                            this,
                            productInfoItem.id,
                            productInfoItem.offer_token
                        )
                    }
                } else {
                    Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The adapter shares this list. updateOffers appends to it and onOfferRemoved removes from it.
     */
    private var offerList: ArrayList<ProductInfo> = ArrayList()

    /**
     * Keeps only offers whose deadline has not passed. The first time an offer_id is seen, its
     * stored deadline is reset to 0; a deadline of 0 is then replaced by now plus the offer's
     * expire hours. For example, 24 hours on a first visit at 10:00 stores 10:00 the next day, and
     * later visits reuse that value.
     */
    fun updateOffers(specialList: List<ProductInfo>) {
        for (productInfoItem in specialList) {
            val isExpired =
                PrefsHelper.getBoolean(
                    this,
                    "is_expire_${productInfoItem.specialPlan?.offer_id ?: "null"}",
                    false
                )

            if (!isExpired) {
                PrefsHelper.putBoolean(
                    this,
                    "is_expire_${productInfoItem.specialPlan?.offer_id ?: "null"}",
                    true
                )
                PrefsHelper.putLong(
                    this,
                    "expire_${productInfoItem.id}",
                    0L
                )
            }

            // specialPlan and its expire value must be non-null here.
            val expireHour = PayWallUtils.getHours(productInfoItem.specialPlan?.expire!!)
            Log.e("MainActivity", "getHour: ----------$expireHour")
            val currentTime = Calendar.getInstance()
            Log.i( "PurchaseAdapter", "timeInMillis: =>> getLongData -> ${PrefsHelper.getLong(this, "expire_${productInfoItem.id}",0L )}")
            var timeInMillis = if (PrefsHelper.getLong(this, "expire_${productInfoItem.id}",0L ) == 0L) {
                // add changes currentTime itself, so on the first-visit path the comparison below
                // sees equal times and keeps the offer.
                currentTime.add(Calendar.HOUR, expireHour)
                currentTime.timeInMillis.also { timeInMillis ->
                    PrefsHelper.putLong(this, "expire_${productInfoItem.id}", timeInMillis)
                }
            } else {
                PrefsHelper.getLong(this, "expire_${productInfoItem.id}",0L )
            }

            if (currentTime.timeInMillis > timeInMillis) {
                Log.i( "PurchaseAdapter", "compare >>>")
                continue
            } else {
                Log.i( "PurchaseAdapter", "compare <<<")
                // The scheduler receives the offer id, the deadline in milliseconds and
                // notification_time; a null scheduler means no notification is scheduled.
                PayWallUtils.getOfferNotificationScheduler()?.invoke(productInfoItem.specialPlan!!.offer_id,timeInMillis,productInfoItem.specialPlan!!.notification_time)

                offerList.add(productInfoItem)
            }
        }

        if (offerList.isEmpty()) {
            binding.rvOffers.visibility = View.GONE
        } else {
            binding.rvOffers.visibility = View.VISIBLE
        }
        offerAdapter?.setOffers(offerList)
        offerAdapter?.notifyDataSetChanged()
    }

    /**
     * Logs the select event with the planId from the last tap, then closes the screen with the
     * success message.
     */
    fun showPurchaseSuccess() {
        val event = selectEventPrefix + planId
        val params = Bundle()
        params.putString("plan_id", planId)
        PayWallUtils.logEvent(event, params, null)
        val message = resources.getString(R.string.purchase_success)
        finishWithMessage(message)
    }

    /**
     * Installs this screen's billing listener in PayWallUtils; onDestroy removes it. Setup and key
     * results write the billing-unavailable flag that startPurchaseFlow reads. Response code 0
     * stores false, and any other setup code or a missing key stores true.
     */
    fun registerBillingCallbacks() {
        PayWallUtils.setBillingListener(object : BillingListener {
            override fun onSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    val billingUnavailable = false
                    PrefsHelper.putBoolean(
                        this@PayWallActivity,
                        PrefKeys.billingUnavailableKey(),
                        billingUnavailable
                    )
                } else {
                    val billingUnavailable = true
                    PrefsHelper.putBoolean(
                        this@PayWallActivity,
                        PrefKeys.billingUnavailableKey(),
                        billingUnavailable
                    )
                }
            }

            override fun onKeyNotFound(productId: String) {
                val billingUnavailable = true
                PrefsHelper.putBoolean(
                    this@PayWallActivity,
                    PrefKeys.billingUnavailableKey(),
                    billingUnavailable
                )
            }

            override fun onPurchasesFound(productType: String, list: List<*>) {
                // no-op
            }

            override fun onPurchaseSuccess(purchase: Purchase) {
                // Only the first product of the purchase is compared with selectedPlan.
                val productId = purchase.products[0]
                if (productId == selectedPlan?.id) {
                    val isAuthentic = validatePurchase(purchase)
                    if (isAuthentic) {
                        showPurchaseSuccess()
                    } else {
                        Toast.makeText(
                            this@PayWallActivity,
                            getString(R.string.purchase_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Writes false under the literal keys "inapp" or "subs". Any other product type writes
            // nothing.
            override fun onPurchaseExpired(productType: String) {
                if (productType.equals("inapp")) {
                    val inAppBillingSupported = false
                    PrefsHelper.putBoolean(
                        this@PayWallActivity,
                        "inapp",
                        inAppBillingSupported
                    )
                } else if (productType.equals("subs")) {
                    val subscriptionsSupported = false
                    PrefsHelper.putBoolean(
                        this@PayWallActivity,
                        "subs",
                        subscriptionsSupported
                    )
                }
            }

            override fun onBillingError(billingResult: BillingResult) {
                // Code 1 is logged under the delete prefix with productId. Any other code is
                // logged under the fail prefix with the code and the lowercased reason. Both paths
                // can then close the screen if PayWallUtils asks for it.
                if (billingResult.responseCode == 1) {
                    val event = deleteEventPrefix + planId
                    val params = Bundle()
                    params.putString("key", productId)
                    PayWallUtils.logEvent(event, params, null)
                } else {
                    val event = failEventPrefix + planId
                    val params = Bundle()
                    params.putString("failed_code", "${billingResult.responseCode}")
                    val reason = BillingResultUtils.getReason(billingResult)
                    params.putString("failed_reason", reason.lowercase(Locale.getDefault()))
                    PayWallUtils.logEvent(event, params, null)
                }
                if (PayWallUtils.shouldCloseOnPurchaseFailure()) {
                    onBackPressed()
                }
            }
        })
    }

    // Only logs the purchase time; every purchase is accepted.
    private fun validatePurchase(purchase: Purchase): Boolean {
        Log.w(TAG, "Purchase_time== ${purchase.purchaseTime}")
        return true
    }

    /**
     * Registration comes before the try, so EventBus and the static instance are set even if
     * styling fails. Any exception inside the try is logged and skips the remaining steps,
     * including listener setup and loading.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityPayWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        instance = this
        EventBus.getDefault().register(this)
        PayWallSetup(this).also {
            it.prepare()
            it.configure(PayWallSetup.Defaults.get(), PayWallUtils.getSetupOption())
        }
        typeface = CustomTextView(this).resolveFont()
        try {
            // In night mode with the system theme enabled, dark mode is turned on. In light mode,
            // light status and navigation bar flags are set so the system icons show dark.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                if (PayWallUtils.isSystemThemeEnabled()) {
                    PayWallUtils.setDarkMode(true)
                }
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                if (PayWallUtils.isSystemThemeEnabled()) {
                    PayWallUtils.setDarkMode(false)
                }
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            setStatusBarColor(PayWallUtils.getStatusBarColor())

            binding.rootLayout.setBackgroundColor(PayWallUtils.getBackgroundColor())
            binding.relStart.setBackgroundTintList(
                ColorStateList.valueOf(PayWallUtils.getAccentColor())
            )
            binding.netRefreshBtn.setBackgroundTintList(
                ColorStateList.valueOf(PayWallUtils.getAccentColor())
            )
            binding.tvHeader.setTextColor(PayWallUtils.getHeaderTextColor())
            binding.tvTitle.setTextColor(PayWallUtils.getTitleTextColor(this))

            binding.let {
                PayWallUtils.applyTextStyle(binding.tvNote)
                PayWallUtils.applyTextStyle(it.tvTermsPrivacy)
                PayWallUtils.applyLinkStyle(binding.tvTermsPrivacy)
            }

            // Each image load falls back to a placeholder if the loader throws.
            try {
                PayWallUtils.getImageLoader()
                    .invoke(binding.diamondLeft, PayWallUtils.getDiamondImage(this), PayWallUtils.getDiamondPlaceholder(this))
            } catch (e: Exception) {
                binding.diamondLeft.setImageResource(R.drawable.ic_diamond_placeholder)
            }

            try {
                PayWallUtils.getImageLoader()
                    .invoke(binding.diamondRight, PayWallUtils.getDiamondImage(this), PayWallUtils.getDiamondPlaceholder(this))
            } catch (e: Exception) {
                binding.diamondRight.setImageResource(R.drawable.ic_diamond_placeholder)
            }

            try {
                PayWallUtils.getImageLoader()
                    .invoke(binding.mainBg, PayWallUtils.getBackgroundImage(this), PayWallUtils.getBackgroundPlaceholder(this))
            } catch (e: Exception) {
                binding.mainBg.setImageResource(PayWallUtils.getBackgroundPlaceholder(this))
            }

            PayWallUtils.applyNoInternetStyle(binding.txtNoInternet)
            binding.ivHeader.setImageResource(PayWallUtils.getHeaderImage(this))

            // The listener is installed before loading so billing setup results reach it.
            // setupViews must run before checkNetworkAndLoad so planAdapter exists.
            registerBillingCallbacks()
            setupViews()

            checkNetworkAndLoad()
// Pay Wall Events
            PayWallUtils.logEvent(originEventPrefix + PayWallUtils.getOpenedFrom(), null, null)
            // A null or empty header or title hides that view instead of leaving it blank.
            val closeTitle = PayWallUtils.getHeaderText()
            if (closeTitle != null && closeTitle.isNotEmpty()) {
                binding.tvHeader.text = closeTitle
            } else {
                binding.tvHeader.visibility = View.GONE
            }
            binding.tvHeader.setSelected(true)

            val paywallTitle = PayWallUtils.getTitleText()
            if (paywallTitle != null && paywallTitle.isNotEmpty()) {
                binding.tvTitle.text = paywallTitle
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            // Runs of whitespace collapse to one space. For example, "Cancel   anytime\n now"
            // becomes "Cancel anytime now".
            val paywallDes = PayWallUtils.getNoteText()?.replace("\\s+".toRegex(), " ")
            binding.tvNote.setText(paywallDes)

            privacyPolicyUrl = PayWallUtils.getPrivacyPolicyUrl() ?: ""
            termsUrl = PayWallUtils.getTermsUrl() ?: ""

            binding.tvNote.setTypeface(typeface, Typeface.NORMAL)
            binding.tvHeader.setTypeface(typeface, Typeface.BOLD)
            binding.tvTitle.setTypeface(typeface, Typeface.NORMAL)
            binding.tvSubscribeInfo.setTypeface(typeface, Typeface.BOLD)
            // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
            // highlight avoids a tint on tap.
            binding.tvTermsPrivacy.setMovementMethod(LinkMovementMethod.getInstance())
            binding.tvTermsPrivacy.setHighlightColor(Color.TRANSPARENT)
            binding.tvTermsPrivacy.setTypeface(typeface, Typeface.NORMAL)

            // "left" or "right" shows that diamond only; any other value, null included, hides
            // both.
            val ctaAlignment = PayWallUtils.getDiamondPosition()
            if (ctaAlignment == "left") {
                binding.diamondLeft.visibility = View.VISIBLE
                binding.diamondRight.visibility = View.GONE
            } else if (ctaAlignment == "right") {
                binding.diamondLeft.visibility = View.GONE
                binding.diamondRight.visibility = View.VISIBLE
            } else {
                binding.diamondLeft.visibility = View.GONE
                binding.diamondRight.visibility = View.GONE
            }

        } catch (e: Exception) {
            Log.e("SubscriptionLib", "Exception onCreate: ${e.message}")
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colours to apply; the navigation bar
     * gets the same colour as the status bar.
     */
    fun setStatusBarColor(color: Int) {
        val window: Window? = this.window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            window.navigationBarColor = color
        }
    }

    /**
     * Also reached from the close button and from billing errors. It clears the static instance,
     * fires the close callback once, and finishes without calling super.
     */
    override fun onBackPressed() {
        instance = null
        if (!closeCallbackInvoked) {
            closeCallbackInvoked = true
            PayWallUtils.getCloseCallback()
                ?.invoke(this)
        }
        finish()
    }

    /**
     * getInstance returns the activity stored in onCreate, or null once onBackPressed or onDestroy
     * has cleared it.
     */
    companion object {
        private var instance: PayWallActivity? = null

        fun getInstance(): PayWallActivity? {
            return instance
        }
    }
}
