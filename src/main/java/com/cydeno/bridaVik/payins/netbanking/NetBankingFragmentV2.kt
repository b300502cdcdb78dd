/*
 * Shows a searchable list of net-banking banks for a payment order and starts the payment for the
 * bank the user taps. The PaymentMode and OrderInfo come in through the arguments, and init picks
 * a loading path by gateway. That path is either an SDK callback whose JSON is parsed into
 * BankModel items, a built-in name-to-code map, or a view-model request whose LiveData delivers
 * the list. Every path stores its result in the shared banks field and hands it to one adapter
 * through showBankList. Typed text flows through a PublishSubject into filterBanks, and taps go to
 * the view model, whose event launches the payment activity.
 */
package com.cydeno.bridaVik.payins.netbanking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FragmentNetBankingV2Binding
import com.cydeno.bridaVik.payins.addCash.StartPaymentActivityV2
import com.cydeno.bridaVik.payins.models.BankModel
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentCallbackListener
import com.cydeno.bridaVik.payins.utils.sdkManager.PaymentErrorType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import unnamed.PaytmSDKHelperV2
import unnamed.RazorPaySdkHelper

class NetBankingFragmentV2 : BaseLayoutFragment(), NetBankingAdapterV2.NetBankingItemClickListener {

    companion object{
        val TAG = NetBankingFragmentV2::class.java.simpleName
        /**
         * Use this factory, or the same two keys, to create the fragment: onCreate reads both
         * arguments back with !! and throws if either is missing.
         */
        fun newInstance(quickPayPaymentModel: PaymentMode, orderInfo: OrderInfo): NetBankingFragmentV2 {
            val fragment = NetBankingFragmentV2()
            fragment.arguments = buildArgs(quickPayPaymentModel, orderInfo)
            return fragment
        }

        private fun buildArgs(
            quickPayPaymentModel: PaymentMode,
            paymentOrderInfo: OrderInfo
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_QUICK_PAY_ORDER_INFO", paymentOrderInfo)
            bundle.putParcelable("BUNDLE_QUICK_PAY_PAYMENT_MODEL", quickPayPaymentModel)
            return bundle
        }

    }

    /**
     * Assigned in onViewCreated, so the text watcher, showBankList and filterBanks may only run
     * after the view exists.
     */
    lateinit var binding: FragmentNetBankingV2Binding
    private val viewModel by viewModels<NetBankingViewModel>()
    private lateinit var paymentMode: PaymentMode
    private lateinit var orderInfo: OrderInfo
    /**
     * Holds the full, unfiltered list from the last load. Each loader replaces it with a new list,
     * and search results are built as separate lists, so clearing the query can always restore
     * this one.
     */
    private var banks: ArrayList<BankModel> = arrayListOf()
    /**
     * Created once per fragment and kept across view recreation; showBankList attaches it to
     * whichever RecyclerView is current.
     */
    private val adapter = NetBankingAdapterV2(this)
    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Kept so that a second subscription can dispose the first and onDestroyView can stop the
     * search pipeline.
     */
    private var searchDisposable: Disposable? = null
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Blank or whitespace-only text skips the subject and restores the full list directly. The
        // subject pipeline drops blank strings, so this branch is the only place a cleared search
        // resets the view; for example "  " shows every bank again.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.toString().trim().isEmpty()) {
                binding.noBanksFound.setGone()
                binding.recyclerView.setVisible()
                adapter.setBanks(banks)
            } else {
                searchSubject.onNext(s.toString())
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.O
    override fun isDarkMode(): Boolean = false
    override fun getBackgroundColorRes(): Int = com.velvonix.tictokgame.core.R.color.n3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.o5))
        paymentMode = requireArguments().getParcelable("BUNDLE_QUICK_PAY_PAYMENT_MODEL")!!
        orderInfo = requireArguments().getParcelable("BUNDLE_QUICK_PAY_ORDER_INFO")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getChildBinding is unwrapped with !!, so a missing child binding throws here before
        // setupViews runs.
        binding = getChildBinding<FragmentNetBankingV2Binding>()!!
        setupViews()
    }

    private fun setupViews() {
        binding.toolbar.apply {
            setGradientBackground(
                colors = listOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.o5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.Z9),
                    getColorCompat(com.cydeno.uitoolkit.R.color.Lb)
                )
            )
        }

        binding.searchBar.apply {
            setGradientBackground(
                colors = listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0)
            )

            // If buildDrawableUrl returns null, an empty string is passed instead. The search icon
            // is set as the start compound drawable only inside the callback, once the drawable
            // has loaded.
            loadImageDrawable(
                imageUrl = buildDrawableUrl("no_land_support/ic_search_bank.webp", requireContext()) ?: "",
                w = 20f,
                h = 20f,
                view = this,
                callbackOnDrawableReady = {
                    binding.searchBar.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        it,
                        null,
                        null,
                        null
                    )
                }
            )
        }

        binding.recyclerView.apply {
            setGradientBackground(
                colors = listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2)),
                cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h)
            )
        }
    }

    /**
     * Saved state, when present, overrides the fields set in onCreate. init runs here, after the
     * view exists, because it registers observers against viewLifecycleOwner and touches binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            if (it.containsKey("BUNDLE_QUICK_PAY_PAYMENT_MODEL")) {
                paymentMode = it.getParcelable("BUNDLE_QUICK_PAY_PAYMENT_MODEL")!!
            }
            if (it.containsKey("BUNDLE_QUICK_PAY_ORDER_INFO")) {
                orderInfo = requireArguments().getParcelable("BUNDLE_QUICK_PAY_ORDER_INFO")!!
            }
        }
        init()
    }

    /**
     * The progress view is shown first, and both observers are registered before any loading
     * starts, so the view-model path cannot emit before it is observed.
     */
    private fun init() {
        showProgressView()
        observeViewModel(viewModel)
        observeViewModelEvents()
        when (paymentMode.gateway) {
            PaymentGateway.PAYTM -> {
                // An empty or null mid stops this path before the SDK is used: the user gets a
                // toast, and an analytics event and an error event are posted.
                if (orderInfo.mid.isNullOrEmpty()) {
                    val errorMessageText = getStringFromHelper(R.string.X1)
                    showShortToast(errorMessageText, BaseUI.instance.applicationContext)
                    Analytics.logEvent(
                        "paytm_mid_null_or_empty"
                    )
                    EventX.post(CrashlyticsEventLogError(Throwable("Paytm mid is NullOrEmpty")))
                    return
                }
                // The order is started on the shared helper before the bank list is requested from
                // that same helper instance.
                PaytmSDKHelperV2.getOrCreate().run {
                    startOrderPayment(this@NetBankingFragmentV2.orderInfo)
                    PaytmSDKHelperV2.getOrCreate()
                        .getNetBankingList(requireActivity(), object : PaymentCallbackListener {
                            override fun onSuccess(paymentData: Bundle?) {
                                // The SDK callback can arrive after the fragment has been
                                // detached; without this guard, binding and requireActivity calls
                                // further down would fail.
                                if (!isAdded) return
                                paymentData?.let { bundle ->
                                    bundle.getString("NET_BANKING_LIST_DATA")?.let { data ->
                                        val jsonObject = JSONObject(data)
                                        // Logging runs in a coroutine tied to the fragment
                                        // lifecycle, so parsing continues without waiting for it.
                                        lifecycleScope.launch {
                                            logPaytmResponse(jsonObject)
                                        }
                                        banks = arrayListOf()
                                        // The list is read from
                                        // body.nbPayOption.payChannelOptions. Each entry's
                                        // channelCode becomes bankId and its channelName becomes
                                        // bankName, keeping the SDK's order.
                                        val jsonObjectBody =
                                            jsonObject.getJSONObject("body").getJSONObject("nbPayOption")
                                        val jsonArray = jsonObjectBody.getJSONArray("payChannelOptions")
                                        val lengthCount = jsonArray.length()
                                        (0 until lengthCount).forEach { index ->
                                            (jsonArray[index] as JSONObject).run {
                                                banks.add(
                                                    BankModel().apply {
                                                        bankId = get("channelCode") as String
                                                        bankName = get("channelName") as String
                                                    }
                                                )
                                            }
                                        }
                                        showContentView()
                                        showBankList(banks)
                                    }
                                }
                            }

                            override fun onError(errorType: PaymentErrorType?) {
                                showLoadError()
                            }
                        })
                }
            }
            PaymentGateway.RAZORPAY -> {
                RazorPaySdkHelper().run {
                    initPaymentSdk(requireActivity(), object : PaymentCallbackListener {
                        override fun onSuccess(paymentData: Bundle?) {
                            // The data is read before the isAdded check. A success callback
                            // without the list key is treated like an error.
                            val data = paymentData?.getString("NET_BANKING_LIST_DATA")
                            if (!isAdded) return
                            data?.let {
                                parseBankList(it)
                            } ?: kotlin.run {
                                showLoadError()
                            }
                        }
                        override fun onError(errorType: PaymentErrorType?) {
                            showLoadError()
                        }
                    })
                }
            }
            // No network call is made here: the list is built synchronously from the map below and
            // shown at once.
            PaymentGateway.CASHFREE -> {
                // Cashfree bank names mapped to their net banking codes
                val sortedBankMap = hashMapOf(
                    "Yes Bank Ltd" to 3058,
                    "Kotak Mahindra Bank" to 3032,
                    "Axis Bank" to 3003,
                    "Standard Chartered Bank" to 3043,
                    "South Indian Bank" to 3042,
                    "Tamilnad Mercantile Bank Ltd" to 3052,
                    "UCO Bank" to 3054,
                    "Union Bank of India" to 3055,
                    "Saraswat Bank" to 3040,
                    "RBL Bank" to 3039,
                    "Laxmi Vilas Bank - Retail Net Banking" to 3033,
                    "Punjab & Sind Bank" to 3037,
                    "Punjab National Bank - Retail Banking" to 3038,
                    "Vijaya Bank" to 3005,
                    "Dhanlaxmi Bank Corporate" to 3072,
                    "ICICI Corporate Netbanking" to 3073,
                    "Ratnakar Corporate Banking" to 3074,
                    "Shamrao Vithal Bank Corporate" to 3075,
                    "Axis Bank Corporate" to 3071,
                    "Andhra Bank Corporate" to 3055,
                    "Bank of Baroda - Corporate" to 3060,
                    "DCB Bank - Corporate" to 3062,
                    "Punjab National Bank - Corporate" to 3065,

                    "Karur Vysya Bank" to 3031,
                    "Central Bank of India" to 3011,
                    "City Union Bank" to 3012,
                    "Deutsche Bank" to 3016,
                    "Canara Bank" to 3009,
                    "Bank of Maharashtra" to 3007,
                    "Andhra Bank" to 3055,
                    "Bank of Baroda - Retail Banking" to 3005,
                    "Bank of India" to 3006,
                    "DBS Bank Ltd" to 3017,
                    "DCB Bank - Personal" to 3018,
                    "IDBI Bank" to 3023,
                    "Indian Bank" to 3026,
                    "Indian Overseas Bank" to 3027,
                    "IndusInd Bank" to 3028,
                    "Allahabad Bank" to 3026,
                    "Dhanlakshmi Bank" to 3019,
                    "Federal Bank" to 3020,
                    "Karnataka Bank Ltd" to 3030,
                    "Jammu and Kashmir Bank" to 3029
                )
                // The keys and values views of the same HashMap iterate in the same order, so
                // index i pairs each name with its own code. The resulting list follows hash
                // order, not the order written above.
                val banksName = ArrayList(sortedBankMap.keys)
                val bankIds = ArrayList(sortedBankMap.values)

                banks = arrayListOf()
                repeat(sortedBankMap.size) {
                    banks.apply {
                        // Several names share a code, but the names are distinct keys, so each
                        // still becomes its own entry with the Int code turned into a string id.
                        add(BankModel(bankId = bankIds[it].toString(), bankName = banksName[it]))
                    }
                }

                showContentView()
                showBankList(banks)
            }
            // Nothing is shown here; the list arrives later through the getBanksLiveData observer
            // registered in observeViewModelEvents.
            PaymentGateway.INAI -> {
                viewModel.getBanksList(PaymentGateway.INAI.value)
            }
            else -> {}
        }
        binding.backArrowBtn.setCydenoClickListener {
            requireActivity().onBackPressed()
        }
        // Called once per init, after the gateway branch has started loading, so search works on
        // whatever banks holds when the user types.
        setupSearch()
    }

    // The "netbanking" object is flattened into "code:name" pairs
    private fun parseBankList(data: String) {
        (JSONObject(data).get("netbanking").toString())
            .replace("\"", "")
            .replace("}", "")
            .replace("{", "").split(",")

            .let { bankList ->
                banks = arrayListOf()
                // Worked example: {"AB":"Alpha Bank"} is stripped to AB:Alpha Bank, split on
                // commas into one item, then split on the colon into id "AB" and name "Alpha
                // Bank".
                bankList.forEach {
                    it.split(":").run {
                        // A fragment without a colon skips only this item, and any parts after the
                        // second one are ignored.
                        if (size < 2) return@forEach
                        banks.add(BankModel().apply {
                            bankId = get(0)
                            bankName = get(1)
                        })
                    }
                }
            }
        showContentView()
        showBankList(banks)
    }

    /**
     * The click only asks the view model to start payment; the activity launch comes back as an
     * event handled in observeViewModelEvents.
     */
    override fun onBankClicked(bank: BankModel) {
        viewModel.startNetBanking(paymentMode, bank.bankId, bank.gatewayBankCode)
    }

    private fun observeViewModelEvents() {
        // Observed with viewLifecycleOwner, so the observer detaches when the view is destroyed
        // and is registered again on the next init.
        viewModel.getEventsLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is NetBankingViewModel.NetBankingEvents.StartPaymentActivity -> {
                    StartPaymentActivityV2.launch(
                        requireActivity(),
                        it.paymentModel,
                        orderInfo,
                        9470
                    )
                }
            }
        })
        viewModel.getBanksLiveData().observe(viewLifecycleOwner) {
            // The view-model list replaces banks, so later searches filter this list.
            banks = it.toArrayList()
            showBankList(banks)
        }
    }

    /**
     * Called after every load, so a fresh LinearLayoutManager is set each time.
     */
    private fun showBankList(banks: ArrayList<BankModel>) {
        binding.recyclerView.setVisible()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // RecyclerView throws IllegalStateException if stable ids change while the adapter has
        // observers, so the flag is set only before it is first attached.
        if (!adapter.hasObservers()) adapter.setHasStableIds(true)
        adapter.setBanks(banks)
        binding.recyclerView.adapter = adapter
    }

    private fun setupSearch() {
        // onSubscribe disposes any earlier subscription and keeps the new one, so calling
        // setupSearch again leaves a single active subscriber.
        val disposable = object : Observer<String> {

            override fun onNext(string: String) {
                filterBanks(string)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                searchDisposable?.dispose()
                searchDisposable = d
            }
        }

        // Blank text is dropped, then the query is trimmed and lowercased; "  Alpha " becomes
        // "alpha". Results are delivered on the main thread because filterBanks updates views.
        searchSubject
            .filter { !it.isNullOrBlank() }
            .map {
                it.trim().lowercase(Locale.getDefault())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(disposable)

        // The watcher is added after the subscription, because a PublishSubject drops items
        // emitted while it has no subscriber.
        binding.searchBar.addTextChangedListener(textWatcher)
    }

    private fun filterBanks(query: String) {
        // Escaping makes the query a literal, so characters like "." or "(" match only themselves.
        // A bank matches when its lowercased id or name contains the query; for example "ba"
        // matches "alpha bank".
        val filterRegex = Regex(Regex.escape(query))
        ArrayList<BankModel>().apply {
            banks.forEach {
                if (
                    filterRegex.containsMatchIn(it.bankId.lowercase(Locale.getDefault())) || filterRegex.containsMatchIn(
                        (it.bankName).lowercase(Locale.getDefault())
                    )
                ) {
                    add(it)
                }
            }
            // The result is a fresh list that is never null, so only an empty result swaps in the
            // no-banks message.
            if (isNullOrEmpty()) {
                binding.recyclerView.setGone()
                binding.noBanksFound.setVisible()
            } else {
                binding.noBanksFound.setGone()
                binding.recyclerView.setVisible()
            }
            // The adapter gets the filtered copy, and banks stays unchanged for the next query.
            adapter.setBanks(this)
        }
    }

    /**
     * The fragment outlives its view, so the watcher and the search subscription are released
     * here. A recreated view adds them again through init.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.searchBar.removeTextChangedListener(textWatcher)
        searchDisposable?.dispose()
    }

    /**
     * The content view replaces the progress view only while the fragment is attached.
     */
    private fun showLoadError() {
        if (isAdded) {
            showContentView()
        }
        showToast(getStringFromHelper(R.string.l0))
    }
}
