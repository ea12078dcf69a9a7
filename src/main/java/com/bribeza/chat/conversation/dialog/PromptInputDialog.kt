/*
 * Shows a bottom-sheet style dialog where the user writes or picks an image prompt, chooses an
 * aspect ratio and starts image generation. The prompt, the chosen inspiration id and the current
 * ratio live in an activity-scoped AIArtViewModel. The text field feeds that model through a
 * watcher, and the two lists read from the model's LiveData. The Create button checks the pro
 * state and the ad state before launching generate with a FragmentLoadingPopup. A soft-keyboard
 * listener is registered in onStart and removed in onStop, and it swaps the visible controls while
 * typing.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.telsavio.handler.handler.EastCommonInfinity_2
import com.telsavio.handler.handler.TelleRix
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.widget.BaseDialogFragment
import com.bribeza.chat.R
import com.bribeza.chat.conversation.EpisodeState
import com.bribeza.chat.conversation.MainReport
import com.bribeza.chat.databinding.DialogPromptInputBinding
import com.bribeza.chat.model.AIArtViewModel
import kotlinx.coroutines.launch

class PromptInputDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): PromptInputDialog {
            return PromptInputDialog()
        }
    }

    private lateinit var binding: DialogPromptInputBinding
    var onCreateListener: (() -> Unit)? = null
    var hasBeingGenerated: (() -> Unit)? = null
    /**
     * Scoped to the activity, so the prompt, ratio and inspiration state outlive this dialog and
     * are shared with anything else using the same activity.
     */
    private val viewModel: AIArtViewModel by lazy {
        ViewModelProvider(requireActivity())[AIArtViewModel::class.java]
    }
    private val ratioAdapter: RatioAdapter by lazy {
        RatioAdapter()
    }
    private val inspirationAdapter: InspirationAdapter by lazy {
        InspirationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogPromptInputBinding.inflate(inflater, container, false)
        // Logs the show event every time the view is created, not once per dialog instance.
        MainReport.logShowGenerateImg(requireContext())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the window draw edge to edge, pinned to the bottom at full width and content
        // height, with a transparent background so only the layout's own shape shows.
        getDialog()?.window?.run {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = android.graphics.Color.TRANSPARENT
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            attributes = params
        }
        // With cancel and outside-touch dismissal both off, the close button is the only way out
        // in this code.
        getDialog()?.setCancelable(false)
        getDialog()?.setCanceledOnTouchOutside(false)

        // While the soft keyboard is up, hide the ratio and create controls and offer "done" instead
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            activity?.let {
                val showKeyboard = KeyboardUtils.isSoftInputVisible(it)
                binding.aspectRatioTitle.visibility =
                    if (!showKeyboard) View.VISIBLE else View.GONE
                binding.radioRecyclerview.visibility =
                    if (!showKeyboard) View.VISIBLE else View.GONE
                binding.create.visibility = if (!showKeyboard) View.VISIBLE else View.GONE
                binding.done.visibility = if (showKeyboard) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the close button's space, so the header does
                // not shift while the keyboard is shown.
                binding.close.visibility = if (showKeyboard) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so a stop/start cycle does not leave a second
        // listener attached.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create starts disabled with the grey icon; the watcher below is the only thing that
        // turns it on, and only for non-blank text.
        binding.create.isEnabled = false
        binding.createText.isEnabled = false
        binding.createImage.setImageResource(R.mipmap.qr_ic_ad_grey)
        binding.etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A blank or null text such as "   " hides clear, disables create and uses the grey
            // icon, yet the raw text is still pushed to the model, with null becoming "".
            override fun afterTextChanged(editable: Editable?) {
                binding.clear.visibility =
                    if (editable != null && editable.isNotBlank()) View.VISIBLE else View.GONE
                binding.create.isEnabled = editable != null && editable.isNotBlank()
                binding.createImage.setImageResource(
                    if (editable != null && editable.isNotBlank()) {
                        R.mipmap.qr_ic_ad_new
                    } else {
                        R.mipmap.qr_ic_ad_grey
                    }
                )
                binding.createText.isEnabled = editable != null && editable.isNotBlank()
                viewModel.updatePrompt(editable?.toString() ?: "")
            }
        })
        // Runs after the watcher is attached, so a prompt restored from the model also enables
        // create and shows the clear button.
        binding.etPrompt.setText(viewModel.prompt.value)
        binding.clear.setOnClickListener {
            viewModel.updatePrompt("")
            viewModel.updateInsId(null)
            // Setting the text to "" fires the watcher, which writes an empty prompt to the model
            // once more and disables create.
            binding.etPrompt.setText("")
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val itemDecoration = object : RecyclerView.ItemDecoration() {}
        binding.radioRecyclerview.addItemDecoration(itemDecoration)
        binding.radioRecyclerview.adapter = ratioAdapter
        binding.inspirationRecyclerview.addItemDecoration(itemDecoration)
        binding.inspirationRecyclerview.adapter = inspirationAdapter
        inspirationAdapter.onClearClick = {
            activity?.let {
                MainReport.logClickInspirationBtn(it)
            }
            val inspiration = viewModel.randomInspiration()
            if (inspiration != null) {
                binding.etPrompt.setText(inspiration.prompt)
                viewModel.updateInsId(inspiration.id)
                inspirationAdapter.selectItem(inspiration)
            }
        }
        inspirationAdapter.onItemClick = {
            activity?.let {
                MainReport.logClickInspirationBtn(it)
            }
            binding.etPrompt.setText(it.prompt)
            viewModel.updateInsId(it.id)
        }
        ratioAdapter.onItemClick = {
            viewModel.selectedRatio(it)
        }

        viewModel.recommendInspirations.observe(viewLifecycleOwner) {
            inspirationAdapter.submitList(it)
        }

        viewModel.ratioList.observe(viewLifecycleOwner) {
            ratioAdapter.submitList(it)
        }
        viewModel.currRatio.observe(viewLifecycleOwner) {
            // Keeps the highlighted ratio in step with the model, including after a click has gone
            // through selectedRatio.
            ratioAdapter.setSelectedItem(it)
        }

        binding.done.setOnClickListener {
            // Hiding the keyboard fires the soft-input listener, which brings back the ratio list
            // and create and hides done.
            getDialog()?.window?.let { KeyboardUtils.hideSoftInput(it) }
        }
        binding.create.setOnClickListener {

                activity?.let {
                    MainReport.logClickText2img(it)
                }
            val generateDialog = FragmentLoadingPopup(this)
            // A null episode value counts as not pro.
            val isPro = EpisodeState.getEpisode().value ?: false
            // Without an ad ready, ask to wait and start loading one instead of generating
            if (!isPro && !BaseApplication.instance.run {
                    TelleRix.NikeCosmicCollapsed(this) || EastCommonInfinity_2.MostMagentaInherently(this)
                }) {
                MainReport.logWatchAdNoAds(requireContext())
                ToastUtils.showShort("Ads are loading, please wait, let's chat first")
                BaseApplication.instance.run {
                    // Both loaders are started with an empty string argument, and this click does
                    // not go on to generate.
                    EastCommonInfinity_2.NikeCosmicCollapsed(this, "")
                    TelleRix.FlushWritingSeventeen(this, "")
                }
                return@setOnClickListener
            }
            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when this
            // fragment is destroyed.
            lifecycleScope.launch {
                generate(generateDialog, this@PromptInputDialog)
            }
        }

        val inspiration = viewModel.randomInspiration()
        if (inspiration != null) {
            binding.etPrompt.setText(inspiration.prompt)
            viewModel.updateInsId(inspiration.id)
            inspirationAdapter.selectItem(inspiration)
        }
    }
}
