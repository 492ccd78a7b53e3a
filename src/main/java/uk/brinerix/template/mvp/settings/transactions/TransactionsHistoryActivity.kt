/*
 * Shows the account's transactions in a list, loaded once from onCreate without a screen
 * presenter. The shared BasePresenter supplies the tokens, language and display text; the
 * repository call runs on an io thread and its result is handled on the main thread. Success and
 * failure both hide the progress bar, then either install a new adapter or show a toast.
 */
package uk.brinerix.template.mvp.settings.transactions

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.R
import uk.brinerix.template.adapters.TransactionsHistoryAdapter
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityTransactionsHistoryBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * Lists the account's transactions, newest page first; a tap shows the transaction's description.
 */
class TransactionsHistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityTransactionsHistoryBinding
    private val presenter: BasePresenter = BasePresenter.getInstance()
    private val repository = CrmRepositoryImpl()
    /**
     * Holds the one load subscription so onDestroy can dispose it and stop a late result from
     * reaching this activity's views.
     */
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding.toolbar)
        title = presenter.loadString(getString(R.string.transaction_item_title_key))
        binding.transactionsRv.layoutManager = LinearLayoutManager(this)
        loadTransactions()
    }

    private fun loadTransactions() {
        binding.loadingTransactionsPb.setVisible(true)
        // The "1" and "100" arguments are fixed strings and no further request is made, so the
        // list shows only what this call returns.
        request = repository.getTransactionsHistory(presenter.authToken, presenter.appLanguage, presenter.accountToken, "1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    binding.loadingTransactionsPb.setVisible(false)
                    // A null transactions list becomes empty; each row tap opens a dialog with
                    // that transaction's description and an OK button that just closes it.
                    binding.transactionsRv.adapter = TransactionsHistoryAdapter(response.transactions ?: ArrayList(), presenter) { transaction ->
                        AlertDialog.Builder(this).setMessage(transaction.description).setPositiveButton(android.R.string.ok, null).show()
                    }
                }, { error ->
                    binding.loadingTransactionsPb.setVisible(false)
                    Toast.makeText(this, ApiUtils.getErrorFromThrowable(error).description, Toast.LENGTH_SHORT).show()
                })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }
}
