/*
 * Replaces standard fragment navigation so that destinations are hidden and shown instead of
 * replaced, which keeps each fragment instance alive. navigate hides the current primary fragment.
 * It then reuses the fragment tagged with the destination id or creates one. Finally it records
 * the move both on the FragmentManager back stack and in the superclass's private destination-id
 * deque, which it reads by reflection. Back stack entry names come from generateBackStackName,
 * which pairs a position with a destination id.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * Destinations in a navigation graph use this name to select this navigator.
 */
@Navigator.Name("FixFragment")
class FixFragmentNavigator(
        private val mContext: Context,
        private val mManager: FragmentManager,
        private val mContainerId: Int
) : FragmentNavigator(mContext, mManager, mContainerId) {
    private val TAG = "FixFragmentNavigator"
    override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        // Committing after state is saved would throw. The call is dropped instead, and null tells
        // the controller that nothing was added.
        if (mManager.isStateSaved) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already saved its state")
            return null
        }
        var className = destination.className
        // A leading dot marks a class name relative to the app package, so the package name is put
        // in front of it.
        if (className[0] == '.') {
            className = mContext.packageName + className
        }

        val ft = mManager.beginTransaction()

        // -1 means no animation was set. If at least one is set, every unset slot is passed as 0,
        // meaning none.
        val enterAnim = navOptions?.enterAnim ?: -1
        val exitAnim = navOptions?.exitAnim ?: -1
        val popEnterAnim = navOptions?.popEnterAnim ?: -1
        val popExitAnim = navOptions?.popExitAnim ?: -1
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            ft.setCustomAnimations(
                    if (enterAnim != -1) enterAnim else 0,
                    if (exitAnim != -1) exitAnim else 0,
                    if (popEnterAnim != -1) popEnterAnim else 0,
                    if (popExitAnim != -1) popExitAnim else 0)
        }

        // 获取当前正在展示的Fragment，并将其隐藏
        val primaryNavigationFragment = mManager.primaryNavigationFragment
        // Hiding instead of removing keeps the old fragment and its view inside the manager.
        if (primaryNavigationFragment != null) {
            ft.hide(primaryNavigationFragment)
        }

        // Each destination maps to at most one fragment through this tag. Going to it again shows
        // the same instance, and the new args are not applied.
        val tag = destination.id.toString()
        var frag = mManager.findFragmentByTag(tag)
        if (frag != null) {
            ft.show(frag)
        } else {
            frag = instantiateFragment(mContext, mManager, className, args)
            frag.arguments = args
            ft.add(mContainerId, frag, tag)
        }

        // Making it the primary navigation fragment means the next navigate call hides it.
        ft.setPrimaryNavigationFragment(frag)

        val destId = destination.id

        // Build first class singleTop behavior for fragment backstack
        // 通过反射获取父类的 mBackStack
        val mBackStack = FragmentNavigator::class.java.getDeclaredField("mBackStack")
        mBackStack.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val backStack = mBackStack.get(this) as ArrayDeque<Int>

        // An empty deque marks the first destination. It is committed without a FragmentManager
        // back stack entry.
        val initialNavigation = backStack.isEmpty()
        // Single-top applies only when it is requested and the deque's top is already this
        // destination.
        val isSingleTopReplacement = (navOptions != null && !initialNavigation
                && navOptions.shouldLaunchSingleTop()
                && backStack.peekLast() == destId)

        val isAdded: Boolean
        if (initialNavigation) {
            isAdded = true
        } else if (isSingleTopReplacement) {
            // With one deque entry there is no FragmentManager entry to replace, so only the hide
            // or show transaction is committed.
            if (backStack.size > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                val size = backStack.size
                // Entry names use the 1-based position. With size 3, the top entry "3 - id" is
                // popped inclusively and re-added under the same name, while the deque itself
                // stays unchanged.
                mManager.popBackStack(
                        generateBackStackName(size, backStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
                ft.addToBackStack(generateBackStackName(backStack.size, destId))
            }
            // The deque keeps a single entry for this destination, and navigate returns null.
            isAdded = false
        } else {
            // The name uses the position the destination will hold once added; for example, deque
            // size 2 gives "3 - id".
            ft.addToBackStack(generateBackStackName(backStack.size + 1, destId))
            isAdded = true
        }
        if (navigatorExtras is FragmentNavigator.Extras) {
            val sharedElements = navigatorExtras.sharedElements
            for ((key, value) in sharedElements) {
                ft.addSharedElement(key, value)
            }
        }
        ft.setReorderingAllowed(true)
        // commit is asynchronous, so the deque below is updated before the transaction actually
        // runs.
        ft.commit()
        // The commit succeeded, update our view of the world
        if (isAdded) {
            // Returning the destination tells the controller that an entry was added; null means
            // none was.
            backStack.add(destId)
            return destination
        } else {
            return null
        }

    }

    /**
     * For example, position 2 and destination id 7 give "2 - 7".
     */
    private fun generateBackStackName(backIndex: Int, destid: Int): String {
        return "$backIndex - $destid"
    }
}
