/*
 * Top-level helpers that obtain ViewModels through ViewModelProvider with the application-wide
 * AndroidViewModelFactory, scoped either to a ComponentActivity or to a Fragment. The
 * bindViewModel variants also add the view model as a lifecycle observer of its host and connect
 * its finish, back-press and loading events to that host. Overloads taking no host use
 * ActivityStack.currentActivity(). When that is not a ComponentActivity they either build a bare
 * instance through reflection or do nothing. The file ends with null- and blank-string checks and
 * receiver-style wrappers.
 */
package com.elrivia.sun.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrivia.sun.util.LoadingDialog
import com.elrivia.sun.util.Utils
import io.ganguo.library.ActivityStack

/**
 * [ComponentActivity]获取ViewModel
 */
inline fun <reified T : ViewModel> createViewModel(componentActivity: ComponentActivity): T {
    // ViewModelProvider keeps one instance per class in the activity's ViewModelStore, so repeated
    // calls from the same activity return the same object and its state.
    return ViewModelProvider(
        componentActivity,
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
    ).get(T::class.java)
}

/**
 * [Fragment]获取ViewModel
 */
inline fun <reified T : ViewModel> createViewModel(fragment: Fragment): T = ViewModelProvider(
    fragment,
    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
).get(T::class.java)

// Without a current ComponentActivity a new, unattached instance is returned
inline fun <reified T : ViewModel> createViewModel(): T {
    if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        return createViewModel<T>(componentActivity)
    }
    // Class.newInstance needs a public no-argument constructor and throws otherwise, so a view
    // model whose constructor takes arguments fails on this path.
    return T::class.java.newInstance()
}

/**
 * The clazz argument is only used when an activity is found. The fallback builds the reified T
 * instead.
 */
inline fun <reified T : ViewModel> createViewModel(clazz: Class<T>): T {
    if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        return createViewModel(clazz, componentActivity)
    }
    return T::class.java.newInstance()
}

fun <T : ViewModel> createViewModel(clazz: Class<T>, componentActivity: ComponentActivity): T =
    ViewModelProvider(
        componentActivity,
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
    ).get(clazz)

/**
 * The fragment's own ViewModelStore is used, so this instance is separate from one obtained for
 * the hosting activity.
 */
fun <T : ViewModel> createViewModel(clazz: Class<T>, fragment: Fragment): T = ViewModelProvider(
    fragment,
    ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
).get(clazz)

inline fun <reified T : BaseViewModel> bindViewModel(clazz: Class<T>): T {
    if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        return bindViewModel(clazz, componentActivity)
    }
    return T::class.java.newInstance()
}

/**
 * Order matters: the instance is fetched first, then registered for lifecycle callbacks, then its
 * events are observed with the activity as owner, so observers stop when the activity is
 * destroyed.
 */
fun <T : BaseViewModel> bindViewModel(clazz: Class<T>, componentActivity: ComponentActivity): T {
    val viewModel = ViewModelProvider(
        componentActivity,
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
    ).get(clazz)
    //注入生命周期
    injectLifecycle(viewModel, componentActivity)
    //注入Observable
    initViewObservable(viewModel, componentActivity)
    return viewModel
}

/**
 * Same steps as the activity overload, but events observe fragment.viewLifecycleOwner (see
 * initViewObservable), so this must run while the fragment has a view.
 */
fun <T : BaseViewModel> bindViewModel(clazz: Class<T>, fragment: Fragment): T {
    val viewModel = ViewModelProvider(
        fragment,
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
    ).get(clazz)

    //注入生命周期
    injectLifecycle(viewModel, fragment)
    //注入Observable
    initViewObservable(viewModel, fragment)
    return viewModel
}

inline fun <reified T : BaseViewModel> bindViewModel(componentActivity: ComponentActivity): T {
    val viewModel = ViewModelProvider(
        componentActivity,
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
    ).get(T::class.java)

    //注入生命周期
    injectLifecycle(viewModel, componentActivity)
    //注入Observable
    initViewObservable(viewModel, componentActivity)
    return viewModel
}

inline fun <reified T : BaseViewModel> bindViewModel(fragment: Fragment): T {
    val viewModel = ViewModelProvider(
        fragment,
        ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApplication())
    ).get(T::class.java)
    //注入生命周期
    injectLifecycle(viewModel, fragment)
    //注入Observable
    initViewObservable(viewModel, fragment)
    return viewModel
}

/**
 * The event wiring happens only when a ComponentActivity is current. A reflected fallback instance
 * has no lifecycle observer and no event observers.
 */
inline fun <reified T : BaseViewModel> bindViewModel(): T {
    if (ActivityStack.currentActivity() is ComponentActivity) {
        val componentActivity = ActivityStack.currentActivity() as ComponentActivity
        return bindViewModel<T>(componentActivity)
    }
    return T::class.java.newInstance()
}

/**
 * Silently does nothing when no ComponentActivity is current.
 */
fun injectLifecycle(lifecycleObserver: LifecycleObserver) {
    if (ActivityStack.currentActivity() is ComponentActivity) {
        injectLifecycle(lifecycleObserver, ActivityStack.currentActivity() as ComponentActivity)
    }
}

fun injectLifecycle(lifecycleObserver: LifecycleObserver, componentActivity: ComponentActivity) {
    componentActivity.lifecycle.addObserver(lifecycleObserver)
}

fun injectLifecycle(lifecycleObserver: LifecycleObserver, fragment: Fragment) {
    fragment.lifecycle.addObserver(lifecycleObserver)
}

fun initViewObservable(viewModel: BaseViewModel) {
    if (ActivityStack.currentActivity() is ComponentActivity) {
        initViewObservable(viewModel, ActivityStack.currentActivity() as ComponentActivity)
    }
}

fun initViewObservable(viewModel: BaseViewModel, componentActivity: ComponentActivity) {
    // The emitted values of the finish and back events are ignored; any emission triggers the host
    // action.
    viewModel.eventFinish.observe(componentActivity, Observer { componentActivity.finish() })
    viewModel.eventOnBackPressed.observe(componentActivity, Observer { componentActivity.onBackPressed() })
    // true shows the shared LoadingDialog on this activity, false closes it.
    viewModel.eventLoading.observe(componentActivity, Observer { loading ->
        if (loading) {
            LoadingDialog.getInstance().show(componentActivity)
        } else {
            LoadingDialog.getInstance().close()
        }
    })

}

/**
 * fragment.viewLifecycleOwner throws IllegalStateException before onCreateView or after
 * onDestroyView, so call this only while the view exists. Observers are removed when the view is
 * destroyed.
 */
fun initViewObservable(viewModel: BaseViewModel, fragment: Fragment) {
    // activity is null once the fragment is detached, so the safe call makes the event a no-op
    // then.
    viewModel.eventFinish.observe(fragment.viewLifecycleOwner, Observer { fragment.activity?.finish() })
    viewModel.eventOnBackPressed.observe(fragment.viewLifecycleOwner, Observer { fragment.activity?.onBackPressed() })
    viewModel.eventLoading.observe(fragment.viewLifecycleOwner, Observer { loading ->
        if (loading) {
            LoadingDialog.getInstance().show(fragment)
        } else {
            LoadingDialog.getInstance().close()
        }
    })
}

/**
 * 判断字符串是否为空
 */
fun isEmptyString(any: Any?): Boolean =
    any == null || any.toString().trim().isEmpty() || "null" == any.toString().trim()

/**
 * The JvmName keeps this extension apart from the top-level isEmptyString(Any?), which would
 * otherwise have the same static JVM signature.
 */
@JvmName("isEmptyStringOf")
fun Any?.isEmptyString(): Boolean = isEmptyString(this)

/**
 * Exact negation of isEmptyString. For example, null, "  " and " null " give false, while "0" and
 * " a " give true, since only the trimmed text is compared.
 */
fun isNoEmptyString(any: Any?): Boolean =
    any != null && any.toString().trim().isNotEmpty() && "null" != any.toString().trim()

@JvmName("isNoEmptyStringOf")
fun Any?.isNoEmptyString(): Boolean = isNoEmptyString(this)

/**
 * JvmName avoids a JVM signature clash with the two-argument top-level injectLifecycle overload.
 */
@JvmName("injectLifecycleOf")
fun LifecycleObserver.injectLifecycle(componentActivity: ComponentActivity) = injectLifecycle(this, componentActivity)

@JvmName("initViewObservableOf")
fun BaseViewModel.initViewObservable(componentActivity: ComponentActivity) = initViewObservable(this, componentActivity)
