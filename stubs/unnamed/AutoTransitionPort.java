// Stand-in for the support library's package-private default transition used by TransitionManager.
package unnamed;

class AutoTransitionPort extends TransitionPort {
}
