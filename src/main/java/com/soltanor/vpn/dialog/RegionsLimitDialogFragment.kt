/*
 * Shows a dialog that the user cannot cancel, with an OK button that goes to the launcher. Taps on
 * the icon and the title are counted, and the long-press handler checks those counts. Nine icon
 * taps then a long press store a flag and close the dialog. Nine title taps then a long press show
 * the user's uid, and the next long press calls addWhitelist. A true value from the view model
 * stores the same flag and closes the dialog. The binding is set in onCreateView, so listeners are
 * attached after the view exists.
 */
package com.soltanor.vpn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.soltanor.vpn.NeedTransitSelection
import com.soltanor.vpn.R
import com.soltanor.vpn.databinding.DialogRegionsLimitBinding
import com.soltanor.vpn.dialog.base.BaseFullScreenDialogFragment
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.AuthManager
import com.bribeza.base.viewmodel.RegionsLimitViewModel
import kotlin.jvm.JvmStatic
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

class RegionsLimitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener,
    View.OnLongClickListener {
    private lateinit var binding: DialogRegionsLimitBinding
    /**
     * The factory is called directly, so the view model is not kept in a ViewModelStore: each
     * fragment instance gets its own, and it does not survive recreation.
     */
    private val regionsViewModel =
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance).create(RegionsLimitViewModel::class.java)
    /**
     * This counter never resets, so only an exact count unlocks; for example, ten taps followed by
     * a long press do nothing.
     */
    private var unUnblockClickNum = 0
    private var clickNum = 0
    /**
     * Once this is true, title long presses call addWhitelist instead of checking the tap count.
     */
    private var uidIsShow: Boolean = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog.
        this.isCancelable = false
        binding.dialogRegionsTittle.setOnLongClickListener(this)
        binding.dialogRegionsTittle.setOnClickListener(this)
        binding.dialogRegionsLimitOk.setOnClickListener(this)
        binding.icon.setOnLongClickListener(this)
        binding.icon.setOnClickListener(this)
        // The observer is bound to the fragment's lifecycle, not the view's, and false values are
        // ignored.
        regionsViewModel.whiteListLivedata.observe(this) {
            if (it) {
                WeakProtectVertically_2.PinchObservePlayback("sp_key_app_white_list_user", true)
                dismiss()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon -> {
                unUnblockClickNum++
            }
            R.id.dialog_regions_tittle -> {
                clickNum++
            }
            R.id.dialog_regions_limit_ok -> {
                try {
                    // activity may be null, so the cast is nullable; any throwable is printed and
                    // swallowed, and the dialog stays open.
                    NeedTransitSelection.goToLauncher(activity as AppCompatActivity?)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from super is discarded; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogRegionsLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Hidden unlock: a long press after exactly nine taps on the icon or title
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.icon -> {
                if (unUnblockClickNum == 9) {
                    WeakProtectVertically_2.PinchObservePlayback("sp_key_app_white_list_user", true)
                    dismiss()
                }
            }
            R.id.dialog_regions_tittle -> {
                if (uidIsShow) {
                    regionsViewModel.addWhitelist()
                } else if (clickNum == 9) {
                    // With no user, the title shows an error and uidIsShow stays false, so a later
                    // long press retries while clickNum is still 9.
                    AuthManager.currentUserOrLoad()?.let {
                        uidIsShow = true
                        binding.dialogRegionsTittle.setText(it.uid)
                    } ?: run {
                        binding.dialogRegionsTittle.setText("User error")
                    }

                }
            }
        }
        // Returning true consumes the long press, so no click is also delivered and the counters
        // are unchanged.
        return true
    }

    companion object {
        @JvmStatic
        fun showRegionsLimitDialogFragment(manager: FragmentManager) =
            RegionsLimitDialogFragment().apply {
                // The class simple name is used as the fragment tag, and the new fragment is
                // returned.
                show(manager, RegionsLimitDialogFragment::class.java.simpleName)
            }
    }

}
