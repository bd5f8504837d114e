/*
 * Loads images from ImageRepository and exposes them as LiveData. fetchImages subscribes to the
 * repository stream, converts each response with toImageModels on the main thread and posts the
 * list to images. Errors are only logged, so the last posted list stays in place. Every
 * subscription joins compositeSubscription, which onCleared empties.
 */
package com.pribelix.app.ui.fortune

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribelix.app.data.remote.repository.ImageRepository
import com.pribelix.app.model.ImageModel
import com.pribelix.app.model.toImageModels
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class FortuneViewModel @Inject constructor(private val imageRepository: ImageRepository,
                                            private val compositeSubscription: CompositeSubscription
) : ViewModel() {

    private val _images = MutableLiveData<List<ImageModel>>()
    val images: LiveData<List<ImageModel>> = _images

    fun fetchImages() {
        compositeSubscription.add(
            imageRepository.getImage()
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> response.toImageModels() }
                .subscribe(
                    { _images.postValue(it) },
                    { Timber.e(it) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes pending requests so no result is posted after the ViewModel is gone.
        compositeSubscription.clear()
    }
}
