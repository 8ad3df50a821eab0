/*
 * Runs the identity, driver, vehicle and car-owner verification requests for the home module's
 * auth screens and publishes each outcome through LiveData. Every public method launches one
 * coroutine in viewModelScope, calls the matching AuthRepository method, and branches on the
 * HttpResult. An HttpSuccess posts the response data, or a code-0 AuthError carrying the server
 * message, to a dedicated LiveData. An HttpError is turned into an AuthError or ErrorBean built
 * from the exception's errCode and msg. Several error and result LiveData are shared by groups of
 * calls, so no call order is required, but when calls overlap, whichever finishes last sets the
 * shared value.
 */
package com.dy.easy.module_home.viewModule.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult.HttpError
import com.dy.easy.http.model.HttpResult.HttpSuccess
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_home.bean.AuthCar
import com.dy.easy.module_home.bean.AuthDriver
import com.dy.easy.module_home.bean.AuthDriving
import com.dy.easy.module_home.bean.AuthError
import com.dy.easy.module_home.bean.AuthIdCardFace
import com.dy.easy.module_home.bean.CarAuthInfo
import com.dy.easy.module_home.bean.CarOwnerAuthInfo
import com.dy.easy.module_home.bean.OcrResult
import com.dy.easy.module_home.bean.OcrResultDriver
import com.dy.easy.module_home.bean.OcrResultDriving
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The repository is passed in through the constructor, so whatever creates this ViewModel has to
 * supply one.
 */
class AuthViewModel(private val authRepository: AuthRepository) : ViewModel() {

    /**
     * Shared failure channel for userIdCardAuth, driverAuth, drivingAuth and carAuth, so an
     * observer cannot tell from the value alone which of those four calls failed.
     */
    val authError = MutableLiveData<AuthError>()

    val authIdCardFace = MutableLiveData<AuthIdCardFace>()

    /**
     * Shared by realUserInfoSave, addDriver, addDriving and addCar for both outcomes: success
     * arrives as code 0 with the server message, and failure arrives as the exception's errCode
     * and msg.
     */
    val addResult = MutableLiveData<AuthError>()

    val authDriver = MutableLiveData<AuthDriver>()

    val authDriving = MutableLiveData<AuthDriving>()

    val authCar = MutableLiveData<AuthCar>()

    val carOwnerAuthInfo = MutableLiveData<CarOwnerAuthInfo>()
    /**
     * Only queryCarOwnerAuthStatus writes this, so its failures stay apart from authError.
     */
    val carOwnerAuthInfoError = MutableLiveData<AuthError>()

    /**
     * Only saveCarOwnerInfo writes this, using the same code-0-on-success convention as addResult.
     */
    val becomeResult = MutableLiveData<AuthError>()


    /**
     * Each of the four get*AuthInfo methods fills its own field here but reports failure through
     * the single authInfoError.
     */
    val idCardAuthBean = MutableLiveData<OcrResult>()
    val driverAuthBean = MutableLiveData<OcrResultDriver>()
    val drivingAuthBean = MutableLiveData<OcrResultDriving>()
    val carAuthBean = MutableLiveData<CarAuthInfo>()
    val authInfoError = MutableLiveData<ErrorBean>()

    /**
     * Sets exactly one of authIdCardFace or authError; if the result is neither HttpSuccess nor
     * HttpError, nothing is posted.
     */
    fun userIdCardAuth(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.userIdCardAuth(body)
            if (result is HttpSuccess) {
                // Assigning value directly is valid because viewModelScope runs on the main
                // dispatcher, and the coroutine is cancelled when the ViewModel is cleared.
                authIdCardFace.value = result.response.data
            } else if (result is HttpError) {
                // The string template always produces a non-null String from msg, whatever type
                // msg has.
                authError.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    fun realUserInfoSave(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.realUserInfoSave(body)
            if (result is HttpSuccess) {
                // Success is reported as an AuthError with code 0. For example, HttpSuccess with
                // msg "ok" gives AuthError(0, "ok"), while an HttpError with errCode 401 and msg
                // "denied" gives AuthError(401, "denied").
                addResult.value = AuthError(0, result.response.msg)
            } else if (result is HttpError) {
                addResult.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    fun driverAuth(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.driverAuth(body)
            if (result is HttpSuccess) {
                authDriver.value = result.response.data
            } else if (result is HttpError) {
                authError.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * Follows the same pattern as realUserInfoSave: the driver data sent in body is submitted, and
     * the outcome lands in addResult.
     */
    fun addDriver(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.addDriver(body)
            if (result is HttpSuccess) {
                addResult.value = AuthError(0, result.response.msg)
            } else if (result is HttpError) {
                addResult.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * Mirrors driverAuth but publishes to authDriving, while failures still go to the shared
     * authError.
     */
    fun drivingAuth(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.drivingAuth(body)
            if (result is HttpSuccess) {
                authDriving.value = result.response.data
            } else if (result is HttpError) {
                authError.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    fun addDriving(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.addDriving(body)
            if (result is HttpSuccess) {
                addResult.value = AuthError(0, result.response.msg)
            } else if (result is HttpError) {
                addResult.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }


    fun carAuth(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.carAuth(body)
            if (result is HttpSuccess) {
                authCar.value = result.response.data
            } else if (result is HttpError) {
                authError.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * The last of the four submit calls that all report through addResult.
     */
    fun addCar(body: RequestBody) {
        viewModelScope.launch {
            val result = authRepository.addCar(body)
            if (result is HttpSuccess) {
                addResult.value = AuthError(0, result.response.msg)
            } else if (result is HttpError) {
                addResult.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * Reads the car-owner status with no request body; the result goes to carOwnerAuthInfo, or to
     * carOwnerAuthInfoError on failure.
     */
    fun queryCarOwnerAuthStatus() {
        viewModelScope.launch {
            val result = authRepository.queryCarOwnerAuthStatus()
            if (result is HttpSuccess) {
                carOwnerAuthInfo.value = result.response.data
            } else if (result is HttpError) {
                carOwnerAuthInfoError.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * Takes no body, so the saved content depends entirely on the repository; both outcomes are
     * written to becomeResult.
     */
    fun saveCarOwnerInfo() {
        viewModelScope.launch {
            val result = authRepository.saveCarOwnerInfo()
            if (result is HttpSuccess) {
                becomeResult.value = AuthError(0, result.response.msg)
            } else if (result is HttpError) {
                becomeResult.value =
                    AuthError(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * Failures here build an ErrorBean instead of an AuthError, from the same errCode and msg
     * fields.
     */
    fun getIdCardAuthInfo() {
        viewModelScope.launch {
            val result = authRepository.getIdCardAuthInfo()
            if (result is HttpSuccess) {
                idCardAuthBean.value = result.response.data

            } else if (result is HttpError) {
                authInfoError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }


    fun getDriverAuthInfo() {
        viewModelScope.launch {
            val result = authRepository.getDriverAuthInfo()
            if (result is HttpSuccess) {
                driverAuthBean.value = result.response.data

            } else if (result is HttpError) {
                authInfoError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }


    fun getDrivingAuthInfo() {
        viewModelScope.launch {
            val result = authRepository.getDrivingAuthInfo()
            if (result is HttpSuccess) {
                drivingAuthBean.value = result.response.data

            } else if (result is HttpError) {
                authInfoError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    /**
     * Like the other getters, an error here overwrites authInfoError even if it was set by a
     * different getter.
     */
    fun getCarAuthInfo() {
        viewModelScope.launch {
            val result = authRepository.getCarAuthInfo()
            if (result is HttpSuccess) {
                carAuthBean.value = result.response.data

            } else if (result is HttpError) {
                authInfoError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }
}
