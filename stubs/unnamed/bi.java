// Stand-in for the support library's internal default transition used by TransitionManager.
package unnamed;

class bi extends cf {
}
