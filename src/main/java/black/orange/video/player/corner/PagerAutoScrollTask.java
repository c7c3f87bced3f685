/*
 * Advances the owner's pager one page per run, wrapping to page 0 once currentPage reaches
 * pageCount; with 3 pages it shows 0, 1, 2, 0.
 */
package black.orange.video.player.corner;

class PagerAutoScrollTask implements Runnable {
    final Videoview owner;

    PagerAutoScrollTask(Videoview owner) { this.owner = owner; }
    @Override
    public void run() {
        if (owner.currentPage == owner.pageCount) {
            owner.currentPage = 0;
        }
        owner.viewPager.setCurrentItem(owner.currentPage++, true);
    }
}
