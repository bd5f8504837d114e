/*
 * Shows a fortune image each time the fortell button is tapped. It picks a remote image from the
 * view model's list once that list has loaded, and otherwise a bundled drawable chosen by a
 * weighted random range. The image list is refetched on every resume and cached in imageModels
 * through a LiveData observer, so each tap reads the latest list. For remote images a placeholder
 * animation plays for two seconds before the result appears, timed by an Rx interval that
 * destroyedSubject cuts short on destruction. A banner ad is created with the view, started in
 * onResume and stopped in onPause.
 */
package com.pribelix.app.ui.fortune

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.databinding.FragmentFortuneBinding
import com.pribelix.app.di.ViewModelFactory
import com.pribelix.app.hepler.SubscriptionHelper
import com.pribelix.app.logic.ReviewLogic
import com.pribelix.app.model.ImageModel
import com.pribelix.app.ui.activity.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subjects.PublishSubject

class FortuneFragment : Fragment() {

  private lateinit var binding: FragmentFortuneBinding
  private var adg: ADG? = null
  private var showMessage: Boolean = false
  /**
   * Pending two-second reveal, kept so that a new tap or onDestroy can cancel it.
   */
  private var imageVisibleSubscription: Subscription? = null
  /**
   * Emits once in onDestroy to end any pending delay observable through takeUntil.
   */
  private val destroyedSubject: PublishSubject<Void> = PublishSubject.create()
  private var imageModels: List<ImageModel>? = null
  /**
   * Link opened by seeMore. showImage replaces it with the shown image's user link and falls back
   * to PIXIV when that link is empty.
   */
  private var userUrl = PIXIV
  @Inject lateinit var reviewLogic: ReviewLogic
  @Inject lateinit var viewModelFactory: ViewModelFactory<FortuneViewModel>
  /**
   * Created lazily on first access in onCreateView, which comes after onAttach has injected
   * viewModelFactory.
   */
  private val fortuneViewModel: FortuneViewModel by viewModels { viewModelFactory }

  companion object {
    private const val PIXIV: String = "https://illustrator.example/member"
    private const val USER_NAME: String = "@illustrator"
    fun newInstance(): FortuneFragment {
      return FortuneFragment()
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fortune, container, false)

    binding.seeMore.setOnClickListener {
      seeMore()
    }
    binding.buttonFortell.setOnClickListener {
      onFortuneClick()
    }
    fortuneViewModel.images.observe(viewLifecycleOwner, Observer {
      imageModels = it
    })
    initToolBar()
    setUpAd()
    return binding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    setHasOptionsMenu(true)
    // Must run before onCreateView touches fortuneViewModel, because the delegate's factory lambda
    // reads this injected field.
    MyApplication.getComponent(requireContext()).inject(this)
  }

  override fun onResume() {
    super.onResume()
    adg?.start()

    // Reload the remote image list
    fortuneViewModel.fetchImages()
  }

  override fun onPause() {
    super.onPause()
    adg?.stop()
  }

  override fun onDestroy() {
    super.onDestroy()
    SubscriptionHelper.unsubscribe(imageVisibleSubscription)
    // Completes the takeUntil in delayObservable, so a reveal scheduled just before destruction
    // never touches the views.
    destroyedSubject.onNext(null)
  }

  private fun destroyed(): Observable<Void> {
    return destroyedSubject.asObservable()
  }

  private fun initToolBar() {
    val mainActivity = this.activity as MainActivity?
    if (mainActivity != null) {
      mainActivity.setTitle(R.string.title_fortel)
    }
  }

  private fun seeMore() {
    val uri = Uri.parse(userUrl)
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  private fun onFortuneClick() {
    // The count is incremented before it is stored and passed on, so the first tap hands 1 to
    // showFortuneReviewDialog.
    var onClickCount = reviewLogic.onClickGoogleCount
    reviewLogic.setOnClickGoogleCount(++onClickCount)
    reviewLogic.showFortuneReviewDialog(activity, onClickCount)

    // Yields 0 to 162. The ranges below cover 0 to 160 and 162, so only 161 reaches the final
    // branch. For example, 35 falls in 21..40 and shows t13.
    val random = Random().nextInt(163)

    // Remote images take priority; otherwise pick a bundled image by weighted range
    if (imageModels != null && imageModels!!.isNotEmpty()) {
      showImage()
    } else if (random in 0..3) {
      binding.imageViewMato.setImageResource(R.drawable.t11)
    } else if (random in 4..20) {
      binding.imageViewMato.setImageResource(R.drawable.t12)
    } else if (random in 21..40) {
      binding.imageViewMato.setImageResource(R.drawable.t13)
    } else if (random in 41..50) {
      binding.imageViewMato.setImageResource(R.drawable.t14)
    } else if (random in 51..60) {
      binding.imageViewMato.setImageResource(R.drawable.t22)
    } else if (random in 61..70) {
      binding.imageViewMato.setImageResource(R.drawable.t23)
    } else if (random in 71..80) {
      binding.imageViewMato.setImageResource(R.drawable.t24)
    } else if (random in 81..90) {
      binding.imageViewMato.setImageResource(R.drawable.t25)
    } else if (random in 91..100) {
      binding.imageViewMato.setImageResource(R.drawable.t31)
    } else if (random in 101..110) {
      binding.imageViewMato.setImageResource(R.drawable.t32)
    } else if (random in 111..120) {
      binding.imageViewMato.setImageResource(R.drawable.t33)
    } else if (random in 121..130) {
      binding.imageViewMato.setImageResource(R.drawable.t34)
    } else if (random in 131..140) {
      binding.imageViewMato.setImageResource(R.drawable.t34)
    } else if (random in 141..156) {
      binding.imageViewMato.setImageResource(R.drawable.t04)
    } else if (random in 157..160) {
      binding.imageViewMato.setImageResource(R.drawable.t03)
    } else if (random == 162) {
      binding.imageViewMato.setImageResource(R.drawable.t02)
    } else {
      binding.imageViewMato.setImageResource(R.drawable.t01)
    }
  }

  private fun showImage() {
    val models = imageModels ?: return
    // The pick is uniform. models is non-empty here because onFortuneClick calls this only when
    // the list has items.
    val index = Random().nextInt(models.size)
    val imageModel = models[index]
    val imageLink: String = imageModel.imageUrl

    // Shows the animation and hides the result until the delayed action reveals it.
    kekkaVisible(false)

    // Cancels a reveal left by an earlier tap, so rapid taps restart the two-second wait instead
    // of revealing early.
    SubscriptionHelper.unsubscribe(imageVisibleSubscription)
    imageVisibleSubscription = doAfterDelay(2000, TimeUnit.MILLISECONDS, Action1 { kekkaVisible(true) })

    Glide.with(binding.animImage)
        .load(R.drawable.uranai)
        .into(DrawableImageViewTarget(binding.animImage))
    Glide.with(binding.imageViewMato)
        .load(imageLink)
        .into(DrawableImageViewTarget(binding.imageViewMato))

    // Stored in the field so that seeMore opens this image's link.
    userUrl = if (imageModel.userUrl.isNotEmpty()) imageModel.userUrl else PIXIV
    val userName = if (imageModel.userName.isNotEmpty()) imageModel.userName else USER_NAME
    // Builds an anchor so the name renders as link text pointing at userUrl.
    binding.userName.text = Html.fromHtml("<a href=\"$userUrl\">$userName</a>")

    if (showMessage) {
      binding.message.text = imageModel.message
    }
  }

  private fun doAfterDelay(time: Int, timeUnit: TimeUnit, action: Action1<Long>): Subscription {
    return delayObservable(time, timeUnit).subscribe(action)
  }

  private fun delayObservable(time: Int, timeUnit: TimeUnit): Observable<Long> {
    // interval emits its first tick after the delay and first() stops it there, which gives a
    // one-shot timer. observeOn moves the action to the main thread, where views may be changed.
    return Observable.interval(time.toLong(), timeUnit)
        .observeOn(AndroidSchedulers.mainThread())
        .first()
        .takeUntil(destroyed())
  }

  /**
   * false shows the animation and hides the result image, and true swaps them. The message stays
   * visible either way.
   */
  private fun kekkaVisible(visible: Boolean) {
    if (!visible) {
      binding.animImage.visibility = View.VISIBLE
      binding.message.visibility = View.VISIBLE
      binding.imageViewMato.visibility = View.GONE
    } else {
      binding.animImage.visibility = View.GONE
      binding.imageViewMato.visibility = View.VISIBLE
      binding.message.visibility = View.VISIBLE
    }
  }

  private fun setUpAd() {
    // Needs the inflated binding for its container. It is started in onResume and stopped in
    // onPause.
    adg = ADG(context)
    adg!!.setLocationId("YOUR_ADG_LOCATION_ID")
    adg!!.setAdFrameSize(ADG.AdFrameSize.SP)
    adg!!.setAdListener(AdListener())
    adg!!.setReloadWithVisibilityChanged(false)
    adg!!.setFillerRetry(false)
    binding.adView.addView(adg)
  }

  inner class AdListener : ADGListener() {
    override fun onReceiveAd() {
    }

    override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode) {
      // Limit and connection errors are left alone. Any other failure restarts the ad.
      when (code) {
        ADGConsts.ADGErrorCode.EXCEED_LIMIT, ADGConsts.ADGErrorCode.NEED_CONNECTION -> {
        }
        else -> {
          adg?.start()
        }
      }
    }
  }
}
