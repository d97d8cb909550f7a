/*
 * Sets up the shared root screen for subclasses: the toolbar, the bottom navigation bar, a search
 * view with voice input, snackbars, a request preloader overlay and the authorization dialog.
 * While the activity is resumed it listens to network-error messages on the injected subject. A
 * network error adds a connection-lost overlay, and a later retry success either restarts the
 * activity or removes that overlay. Fragments are tagged with their simple class name, and every
 * lookup by tag (preloader, connection-lost, catalog) depends on that.
 */
package ru.syvivex.app.presentation.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.snackbar.Snackbar
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.syvivex.app.App
import ru.syvivex.app.R
import ru.syvivex.app.presentation.ViewModelFactory
import ru.syvivex.app.presentation.catalog.CatalogFragment
import ru.syvivex.app.presentation.common.AuthorizationNavigator
import ru.syvivex.app.presentation.common.NetworkErrorPublishSubject
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.connection_lost.ConnectionLostFragment
import ru.syvivex.app.presentation.dialogs.AuthorizationDialogFragment
import ru.syvivex.app.presentation.drug.card.ResourceProvider
import ru.syvivex.app.presentation.filters.FiltersActivity
import ru.syvivex.app.presentation.order.OrdersTabHostActivity
import ru.syvivex.app.presentation.search.SearchResultActivity

abstract class BaseRootActivity : BaseActivity(),
    RequestHandler, AuthorizationNavigator, ResourceProvider {

    /**
     * Carries string messages that are compared against the NetworkErrorPublishSubject constants;
     * it is only subscribed between onResume and onPause.
     */
    @Inject
    lateinit var publishSubject: PublishSubject<String>
    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory
    /**
     * Reassigned on every onResume and disposed on every onPause, so it always holds the
     * subscription made most recently.
     */
    private lateinit var disposable: Disposable
    /**
     * Created in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var rxPermissions: RxPermissions
    /**
     * Null by default, which keeps the action bar's own title; subclasses override this to set
     * their own title.
     */
    open val toolbarTitle: String? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The action bar has to be set before the title is applied, or supportActionBar would be
        // null at the next step.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        toolbarTitle?.let {
            supportActionBar!!.title = it
        }

        initBottomNavigationView()

        rxPermissions = RxPermissions(this)
    }

    private fun initNetworkErrorPublishSubject() {
        // A NETWORK_ERROR arriving while the overlay already exists is ignored because of the tag
        // lookup, so repeated errors never stack overlays. RETRY_SUCCESS with no overlay, and any
        // other message, does nothing.
        disposable = publishSubject
            .subscribe(object : Consumer<String> {
                override fun accept(msg: String) {
                    val connectionLostFragment: Fragment? =
                        supportFragmentManager.findFragmentByTag(ConnectionLostFragment::class.java.simpleName)
                    when {
                        msg == NetworkErrorPublishSubject.NETWORK_ERROR && connectionLostFragment == null -> {
                            val ft = supportFragmentManager.beginTransaction()
                            ft
                                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                                .add(
                                    R.id.mainContainer,
                                    ConnectionLostFragment(),
                                    ConnectionLostFragment::class.java.simpleName
                                )
                                .commitAllowingStateLoss()
                        }

                        connectionLostFragment != null && msg == NetworkErrorPublishSubject.RETRY_SUCCESS -> {
                            // On an orders tab host, or when a catalog fragment is present, the
                            // whole activity is restarted to reload its content; otherwise only
                            // the overlay is removed.
                            if (this@BaseRootActivity is OrdersTabHostActivity
                                || supportFragmentManager.findFragmentByTag(CatalogFragment::class.java.simpleName) != null
                            ) {
                                refresh()
                            } else {
                                val transaction = supportFragmentManager.beginTransaction()
                                transaction
                                    .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                                    .remove(connectionLostFragment)
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Anchored to the window content view and shown for a short duration.
     */
    fun showSnackbar(message: String) {
        Snackbar
            .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
            .show()
    }

    fun showSnackbar(@StringRes resId: Int) {
        showSnackbar(resources.getString(resId))
    }

    /**
     * Wires the search view to the action_search item. A voice click starts the speech recognizer
     * with request code 9999, asking for one result, and onActivityResult matches that code. A
     * submitted text query opens SearchResultActivity. Returning true shows the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        findViewById<MaterialSearchView>(R.id.searchView)
            .setMenuItem(menu.findItem(R.id.action_search))
        findViewById<MaterialSearchView>(R.id.searchView).setVoiceSearch(true)
        findViewById<MaterialSearchView>(R.id.searchView)
            .setOnVoiceClickListener(object : MaterialSearchView.OnVoiceClickListener {
                override fun onClick() {
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
                    )
                    intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                    startActivityForResult(intent, 9999)
                }
            })

        findViewById<MaterialSearchView>(R.id.searchView).setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query returns without navigating anywhere.
                query ?: return false
                startActivity(SearchResultActivity.newIntent(this@BaseRootActivity, query))
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        return true
    }

    /**
     * Together with manager, this satisfies the implemented interfaces by exposing this activity
     * and its supportFragmentManager.
     */
    override val activity: BaseRootActivity get() = this

    /**
     * The fragment is tagged with its simple class name, which lets later tag lookups such as the
     * catalog check find it. The callback runs before commit, so it can add animations or
     * back-stack entries. A plain commit throws if called after state is saved.
     */
    open fun replaceContentFragment(fragment: Fragment, callback: ((FragmentTransaction) -> (Unit))? = null) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.mainContainer,
            fragment,
            fragment::class.java.simpleName
        )
        callback?.invoke(fragmentTransaction)
        fragmentTransaction.commit()
    }

    /**
     * Each call adds another preloader. Two calls without an endRequest leave two overlays, and
     * each endRequest removes only one of them.
     */
    override fun startRequest() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.mainContainer, PreloaderFragment(),
            PreloaderFragment::class.java.simpleName
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun endRequest() {
        // With no preloader present, this returns and does nothing, so extra calls have no effect.
        if (supportFragmentManager.findFragmentByTag(PreloaderFragment::class.java.simpleName) == null
        ) return

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val dialogRequestWait = supportFragmentManager
            .findFragmentByTag(PreloaderFragment::class.java.simpleName)

        fragmentTransaction.remove(dialogRequestWait!!)
        fragmentTransaction.commitAllowingStateLoss()
    }

    // Voice search result is put into the search view and submitted
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the voice-search code is handled here. Every other result, including the filters
        // code 1, goes to super.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result != null && result.size > 0) {
                val searchWrd = result[0]
                if (!TextUtils.isEmpty(searchWrd)) {
                    // Submitting with true triggers onQueryTextSubmit, which opens
                    // SearchResultActivity with the recognized word.
                    findViewById<MaterialSearchView>(R.id.searchView).setQuery(searchWrd, true)
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns true for every item, including unknown ones, so no selection ever reaches super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_filter -> {
                // Request code 1 is not handled in this class's onActivityResult, so its result is
                // passed to super.
                startActivityForResult(
                    Intent(this@BaseRootActivity, FiltersActivity::class.java),
                    1
                )
                true
            }
            else -> true
        }

    private fun initBottomNavigationView() {
        // The selected tab comes from the value shared in App.bottomMenuId, not from this
        // activity's own state.
        findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).selectedItemId = App.bottomMenuId

        findViewById<BottomNavigationView>(R.id.bottomNavigationMenu).labelVisibilityMode =
            LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    }

    override fun onShowAuthorizationDialog() {
        AuthorizationDialogFragment()
            .show(supportFragmentManager, AuthorizationDialogFragment::class.java.simpleName)
    }

    override val manager: FragmentManager get() = supportFragmentManager

    override fun onResume() {
        super.onResume()
        // Because the subject does not replay, messages sent while the activity is paused are
        // missed.
        initNetworkErrorPublishSubject()
    }

    override fun onPause() {
        super.onPause()
        disposable.dispose()
    }

    // Restarts the activity without transition animations
    private fun refresh() {
        // Calling overridePendingTransition before and after finish, together with the
        // NO_ANIMATION flag, suppresses both transitions. The same intent is reused, so its extras
        // carry over to the new instance.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }
}
