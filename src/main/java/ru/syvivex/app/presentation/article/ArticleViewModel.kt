/*
 * Loads a single article for the user's current city and exposes it as LiveData. getArticle
 * creates the LiveData on its first call and starts the load. loadArticle subscribes to the
 * repository on the io scheduler and delivers results on the ui scheduler. It reports the start
 * and end of the request through requestHandler and registers itself as the retry action on
 * ConnectionLostViewModel.
 */
package ru.syvivex.app.presentation.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.syvivex.app.di.schedulers.SchedulerProvider
import ru.syvivex.app.model.article.Article
import ru.syvivex.app.model.article.ArticleRepository
import ru.syvivex.app.model.user.UserRepository
import ru.syvivex.app.presentation.common.ConnectionLostViewModel
import ru.syvivex.app.presentation.common.RequestHandler
import ru.syvivex.app.presentation.common.networkErrorHandler
import ru.syvivex.app.presentation.common.view.BaseViewModel

import timber.log.Timber

class ArticleViewModel @Inject constructor(
    schedulerProvider: SchedulerProvider,
    private val articleRepository: ArticleRepository,
    private val userRepository: UserRepository,
    private val publishSubject: PublishSubject<String>,
    private val connectionLostViewModel: ConnectionLostViewModel
) : BaseViewModel(schedulerProvider) {

    private var article: MutableLiveData<Article>? = null
    lateinit var requestHandler: RequestHandler

    /**
     * Only the id from the first call is used, and later calls return the existing LiveData
     * whatever id they pass.
     */
    fun getArticle(id: Int): LiveData<Article> {
        when (article) {
            null -> {
                article = MutableLiveData()
                loadArticle(id)
                requestHandler.startRequest()
            }
        }
        return article as MutableLiveData<Article>
    }

    private fun loadArticle(id: Int) {
        // Repeat the same request when the connection comes back
        connectionLostViewModel.setRetryAction(Runnable {
            loadArticle(id)
        })
        // A city must already be chosen, because a null cityId throws here.
        val cityId = userRepository.cityId!!
        val disposable = articleRepository.getById(id, cityId)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .networkErrorHandler(publishSubject)
            .subscribe(Consumer { response ->
                article!!.postValue(response.data)
                requestHandler.endRequest()
            }, Consumer { Timber.e(it); requestHandler.endRequest() })
        addDisposable(disposable)
    }
}
