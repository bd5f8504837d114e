/*
 * Lets the user drag four views around a layout with an ad banner, restores their positions from a
 * JSON string in the ScoreDetailModel passed as an argument, and writes them back on pause.
 * newInstance puts the model in the arguments. onAttach injects the database, and onCreateView
 * wires the drag listeners and the ad. onActivityCreated then moves each view to its stored place,
 * so binding must already exist. On pause, save() converts the positions to JSON, puts it on the
 * model and updates the matching database row.
 */
package com.pribelix.app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.constant.Ad
import com.pribelix.app.database.dto.Location
import com.pribelix.app.database.dto.ScoreDetail
import com.pribelix.app.database.dto.Yasho
import com.pribelix.app.database.model.ScoreDetailModel
import com.pribelix.app.databinding.FragmentYashoBinding
import com.pribelix.app.logic.AppInfoLogic
import com.google.gson.Gson
import com.socdm.d.adgeneration.ADG
import com.socdm.d.adgeneration.ADGConsts
import com.socdm.d.adgeneration.ADGListener
import com.squareup.sqlbrite.BriteDatabase
import javax.inject.Inject
import timber.log.Timber

class YashoFragment : Fragment() {

    private var adg: ADG? = null

    companion object {

        /**
         * A null model is allowed, but then onActivityCreated returns early and save() does
         * nothing.
         */
        fun newInstance(model: ScoreDetailModel?): YashoFragment {
            val fragment = YashoFragment()
            val args = bundleOf(ScoreDetailModel.KEY to model)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentYashoBinding

    @Inject
    lateinit var database: BriteDatabase

    private var yasho: Yasho? = null

    private var scoreDetailModel: ScoreDetailModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yasho, container, false)

        binding.first.setOnTouchListener(DragViewListener(binding.first))
        binding.second.setOnTouchListener(DragViewListener(binding.second))
        binding.third.setOnTouchListener(DragViewListener(binding.third))
        binding.fourth.setOnTouchListener(DragViewListener(binding.fourth))

        setUpAd()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MyApplication.getComponent(requireContext()).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the fragment was created without arguments, so instances must come from
        // newInstance.
        scoreDetailModel = arguments!!.getParcelable(ScoreDetailModel.KEY)
        if (scoreDetailModel == null) return

        onRestore(binding.first)
        onRestore(binding.second)
        onRestore(binding.third)
        onRestore(binding.fourth)
    }

    override fun onResume() {
        super.onResume()
        adg?.start()
    }

    override fun onPause() {
        super.onPause()
        adg?.stop()
        // Saves on every pause, so positions persist even if the fragment is never resumed.
        save()
    }

    private fun onRestore(v: View) {
        // 保存された座標にViewを移動

        if (scoreDetailModel == null) return

        // Each of the four calls parses the same string again, and the last parse stays in yasho,
        // which save() then reuses with its stored version. If the string is null or empty, yasho
        // stays null and save() builds a new one instead.
        val yashoStr = scoreDetailModel!!.yaho
        if (TextUtils.isEmpty(yashoStr)) return

        yasho = Gson().fromJson<Yasho>(yashoStr, Yasho::class.java)

        var loc: Location? = null
        when (v.id) {
            R.id.first -> loc = yasho?.first
            R.id.second -> loc = yasho?.second
            R.id.third -> loc = yasho?.third
            R.id.fourth -> loc = yasho?.fourth
        }

        if (loc != null) {
            // The new square bow_size params carry no layout rules, so the view is placed from the
            // parent's top-left corner and setX/setY put it at the stored coordinates.
            val params = RelativeLayout.LayoutParams(resources.getDimension(R.dimen.bow_size).toInt(), resources.getDimension(R.dimen.bow_size).toInt())
            v.layoutParams = params
            ViewCompat.setX(v, loc.x)
            ViewCompat.setY(v, loc.y)
            Timber.d("Location onRestore", "id= " + v.id + "left= " + loc.x.toString() + "top= " + loc.y.toString())
        }
    }

    private fun save() {
        if (scoreDetailModel == null) return

        // Only a model created here gets the current app version name. A restored model keeps the
        // version it was saved with.
        val model = yasho ?: Yasho.to().setVersion(AppInfoLogic.getVersionName(requireActivity()))

        model.setFirst(getLocation(binding.first))
                .setSecond(getLocation(binding.second))
                .setThird(getLocation(binding.third))
                .setFourth(getLocation(binding.fourth))

        val json = Gson().toJson(model)
        // The model lives in the arguments, so a recreated fragment restores these positions.
        scoreDetailModel!!.yaho = json

        val contentValues = ScoreDetail.ContentsBuilder().yasho(json).build()
        database.update("T_INDIVIDUAL_DITAIL", contentValues, "T_INDIVIDUAL_DITAIL_ID = ? ", scoreDetailModel!!.id.toString())
    }

    private fun getLocation(view: View): Location {
        return Location.to().setX(ViewCompat.getX(view)).setY(ViewCompat.getY(view))
    }

    /**
     * Tracks the last raw screen touch point and, on each move, shifts the view by the change
     * since then through layout(). For example, a touch down at rawX 100 followed by a move to 130
     * adds 30 to left.
     */
    inner class DragViewListener(private val dragView: View) : View.OnTouchListener {
        private var oldx: Int = 0
        private var oldy: Int = 0

        override fun onTouch(view: View, event: MotionEvent): Boolean {

            val x = event.rawX.toInt()
            val y = event.rawY.toInt()

            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    // 前回のタッチ位置からの移動量だけViewをずらす
                    val left = dragView.left + (x - oldx)
                    val top = dragView.top + (y - oldy)
                    dragView.layout(left, top, left + dragView.width, top + dragView.height)
                    Timber.d("Location onMove", "left= " + left.toString() + "top= " + top.toString())
                }
            }
            // These are updated on every event, including ACTION_DOWN, so the first move is
            // measured from where the finger landed.
            oldx = x
            oldy = y

            // The event is consumed so that later move events keep coming to this listener.
            return true
        }
    }

    // 広告
    private fun setUpAd() {
        // The banner is started in onResume and stopped in onPause. It does not reload when its
        // visibility changes, and filler retry is turned off.
        val adg = ADG(activity)
        adg.locationId = Ad.AD_YASHO
        adg.adFrameSize = ADG.AdFrameSize.SP
        adg.adListener = AdListener()
        adg.isReloadWithVisibilityChanged = false
        adg.isFillerRetry = false
        this.adg = adg
        binding.adView.addView(this.adg)
    }

    inner class AdListener : ADGListener() {
        override fun onReceiveAd() {
            // スポンサー広告の読み込み成功時

            // 成功時に呼び出す
        }

        override fun onFailedToReceiveAd(code: ADGConsts.ADGErrorCode) {
            // 広告フレームのリクエストに失敗した時
            // 上限超過・未接続以外はリトライする
            when (code) {
                // No retry happens for these two codes, so the ad stays unloaded until the next
                // onResume calls start() again.
                ADGConsts.ADGErrorCode.EXCEED_LIMIT, ADGConsts.ADGErrorCode.NEED_CONNECTION -> {
                }
                else -> adg?.start()
            }
        }
    }
}
