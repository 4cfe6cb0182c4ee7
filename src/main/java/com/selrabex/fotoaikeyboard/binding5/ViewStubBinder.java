/*
 * Binds a freshly inflated ViewStub layout into a panel binding object and stores it in one of
 * seven fields on a shared EmojiPanelController. Android calls onInflate after the stub has
 * replaced itself with its layout. The kind fixed at construction selects which ids are looked up
 * and which holder field is written. Each branch fetches its required child views one at a time
 * through ViewFinder. It stops at the first one that comes back null and throws a
 * NullPointerException naming that id. The binding is built and assigned only when every lookup in
 * the branch succeeds.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Acts as an inflate listener for one particular stub layout. It must be registered with
 * setOnInflateListener before the stub inflates, because the listener is only consulted during
 * inflation. A ViewStub removes itself from its parent when it inflates, so it can inflate at most
 * once, and each binder normally writes its holder field a single time.
 */
public final class ViewStubBinder implements ViewStub.OnInflateListener {
    /**
     * Receives the binding built in onInflate. Several binders can share one holder, each writing
     * the field chosen by its kind, so two binders given the same kind would overwrite each
     * other's result.
     */
    public final EmojiPanelController holder;

    /**
     * kind 0 fills kamojiTabBinding (artmoji), 1 emojiTabBinding (kaomoji), 2 gifTabBinding (sticker), 3 textArtTabBinding (GIF), 4
     * secondaryTabStyle (sticker search) and 5 primaryTabStyle (GIF search). Every other value, negatives included, goes to
     * the default branch and fills kamojiRapidFireBinding (advanced kaomoji). There is no range check, so a wrong kind does
     * not fail here. It only fails later, when the ad kamoji lookups run against a layout that
     * lacks their ids.
     */
    public ViewStubBinder(EmojiPanelController holder, int i) {
        // Both values are final and stored without checks, so the branch is fixed for the binder's
        // lifetime. Binding a different stub layout needs a new binder constructed with the
        // matching kind.
        this.kind = i;
        this.holder = holder;
    }

    // Selects which stub layout gets bound and which holder field receives the binding
    public final int kind;

    /**
     * Returns normally only after assigning the holder field for its kind; every other path ends
     * in a throw. The view argument is the root of the inflated layout, and every lookup is given
     * this root. An exception thrown here escapes through the stub's inflate call to whatever
     * triggered it. By then the stub has already been swapped for the layout, so the layout stays
     * in the hierarchy while this call leaves the holder field unassigned.
     */
    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        // The switch runs on every call, but kind never changes, so a given binder always takes
        // the same branch. Values 0 to 5 have their own cases and every other int falls to
        // default.
        switch (kind) {
            case 0: {
                EmojiPanelController viewHolder = this.holder;
                // id always holds the resource id of the lookup about to be tried, and it is
                // advanced only after the previous view was found. When a lookup returns null, the
                // nested ifs fall through to the throw with id still naming that view. Example: if
                // clArtmojiTopBar, constraintProgress and ivArtmojiBack are found but
                // tabLayoutArtmoji is not, id was last set to tabLayoutArtmoji, and that name is
                // reported.
                int id = R.id.clArtmojiTopBar;

                // Each lookup result is cast to the type the binding needs, and a null result
                // passes the cast unchanged. A view that exists under the right id but has a
                // different class fails here with a ClassCastException instead of reaching the
                // NullPointerException path, so its id never appears in the message.
                ConstraintLayout topBar = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clArtmojiTopBar, view);
                // A null result skips every deeper block at once. None of the later ids are looked
                // up, and no holder field is written.
                if (topBar != null) {
                    id = R.id.constraintProgress;

                    ConstraintLayout constraintProgress = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.constraintProgress, view);
                    if (constraintProgress != null) {
                        id = R.id.ivArtmojiBack;

                        AppCompatImageView ivArtmojiBack = (AppCompatImageView) ViewFinder.
                                findViewByIdRecursive(R.id.ivArtmojiBack, view);
                        if (ivArtmojiBack != null) {
                            id = R.id.tabLayoutArtmoji;

                            TabLayout tabLayout = (TabLayout) ViewFinder.
                                    findViewByIdRecursive(R.id.tabLayoutArtmoji, view);
                            if (tabLayout != null) {
                                id = R.id.viewPagerArtmoji;

                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.
                                        findViewByIdRecursive(R.id.viewPagerArtmoji, view);
                                if (viewPager2 != null) {
                                    // The root cast happens only on this success path, so a root
                                    // that is not a ConstraintLayout throws ClassCastException
                                    // after all five children were found. The trailing constant
                                    // differs per tab branch: 1 here, 2 in case 1 and 0 in the
                                    // default branch. Keep each constant with its branch when
                                    // editing.
                                    viewHolder.kamojiTabBinding = new TabsPagerBinding((ConstraintLayout) view,
                                            topBar, constraintProgress, ivArtmojiBack, tabLayout, viewPager2, 1);
                                    // Returning here is what skips the throw below. Any lookup
                                    // added to this chain must sit above the assignment so that
                                    // the assignment and the return stay in the innermost block.
                                    return;
                                }
                            }
                        }
                    }
                }

                // Reached only when some lookup returned null. getResourceName gives the full name
                // in package:type/entry form, so a missing tabLayoutArtmoji is reported as a name
                // ending in id/tabLayoutArtmoji. The chain stops at the first null, so only the
                // earliest missing view in lookup order is reported. A layout missing two views
                // needs two runs to surface both.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));

            }
            // Differs from case 0 only in its ids, the holder field written and the constant
            // passed. An edit to one of these five-step chains usually needs mirroring in the
            // other and in the default branch.
            case 1: {
                EmojiPanelController viewHolder2 = this.holder;
                int id = R.id.clKamojiTopBAr;

                ConstraintLayout topBar_ = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clKamojiTopBAr, view);
                if (topBar_ != null) {
                    // constraintProgress is looked up under the same id in five of the seven
                    // branches. Each branch passes its own inflated root, so the lookup here is
                    // made against this layout rather than any other stub's.
                    id = R.id.constraintProgress;

                    ConstraintLayout constraintProgressKamoji = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.constraintProgress, view);
                    if (constraintProgressKamoji != null) {
                        id = R.id.ivKamojiBack;

                        AppCompatImageView ivKamojiBack = (AppCompatImageView) ViewFinder.
                                findViewByIdRecursive(R.id.ivKamojiBack, view);
                        if (ivKamojiBack != null) {
                            id = R.id.tabLayoutKamoji;

                            TabLayout tabLayoutKamoji = (TabLayout) ViewFinder.
                                    findViewByIdRecursive(R.id.tabLayoutKamoji, view);
                            if (tabLayoutKamoji != null) {
                                id = R.id.viewPagerKamoji;

                                ViewPager2 viewPager = (ViewPager2) ViewFinder.
                                        findViewByIdRecursive(R.id.viewPagerKamoji, view);
                                // viewPagerKamoji is the last of the five lookups; finding it
                                // means every required view for this branch is in hand.
                                if (viewPager != null) {
                                    viewHolder2.emojiTabBinding = new TabsPagerBinding((ConstraintLayout) view,
                                            topBar_, constraintProgressKamoji, ivKamojiBack,
                                            tabLayoutKamoji, viewPager, 2);
                                    // Only this return avoids the throw; the branch has no other
                                    // exit without an exception.
                                    return;
                                }
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
            // One of two 22-lookup chains, and all 22 lookups must succeed before the binding is
            // built. Their order decides which id is reported when several are missing, so moving
            // a lookup changes the error message without changing which layouts pass.
            case 2: {
                EmojiPanelController viewHolder3 = this.holder;
                // This chain starts with clSearch, not the top bar. A layout missing both views is
                // therefore reported as clSearch here, but as clGifTopBar in case 3, where
                // clSearch comes second.
                int id = R.id.clSearch;

                ConstraintLayout stickerSearch = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clSearch, view);
                if (stickerSearch != null) {
                    id = R.id.clStickerTopBar;

                    ConstraintLayout stickerTopBar = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.clStickerTopBar, view);
                    if (stickerTopBar != null) {
                        id = R.id.conTabSticker;

                        ConstraintLayout conTabSticker = (ConstraintLayout) ViewFinder.
                                findViewByIdRecursive(R.id.conTabSticker, view);
                        if (conTabSticker != null) {
                            // Required like every other lookup. A layout lacking consSearched
                            // fails with that id even if all the later views exist.
                            id = R.id.consSearched;

                            ConstraintLayout consSearched = (ConstraintLayout) ViewFinder.
                                    findViewByIdRecursive(R.id.consSearched, view);
                            if (consSearched != null) {
                                id = R.id.consStickerSearch;

                                ConstraintLayout consStickerSearch = (ConstraintLayout) ViewFinder.
                                        findViewByIdRecursive(R.id.consStickerSearch, view);
                                if (consStickerSearch != null) {
                                    id = R.id.constraintProgress;

                                    ConstraintLayout constraintProgressSticker = (ConstraintLayout) ViewFinder.
                                            findViewByIdRecursive(R.id.constraintProgress, view);
                                    if (constraintProgressSticker != null) {
                                        id = R.id.horizontal_scroll;

                                        // HorizontalScrollView is the framework class, not an
                                        // AppCompat one. The layout must declare that class or a
                                        // subclass of it under this id, or the cast fails.
                                        HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewFinder.
                                                findViewByIdRecursive(R.id.horizontal_scroll, view);
                                        if (horizontalScroll != null) {
                                            id = R.id.ivClearSearch;

                                            AppCompatImageView ivClearSearch = (AppCompatImageView) ViewFinder.
                                                    findViewByIdRecursive(R.id.ivClearSearch, view);
                                            if (ivClearSearch != null) {
                                                id = R.id.ivSearch;

                                                // ivSearch and ivSearch1 are separate ids, and both
                                                // must be present as AppCompatImageView. A layout
                                                // with only one of them fails at the other.
                                                AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.
                                                        findViewByIdRecursive(R.id.ivSearch, view);
                                                if (ivSearch != null) {
                                                    id = R.id.ivSearch1;

                                                    AppCompatImageView ivSearch1 = (AppCompatImageView) ViewFinder.
                                                            findViewByIdRecursive(R.id.ivSearch1, view);
                                                    if (ivSearch1 != null) {
                                                        id = R.id.ivStickerBack;

                                                        AppCompatImageView ivStickerBack = (AppCompatImageView) ViewFinder.
                                                                findViewByIdRecursive(R.id.ivStickerBack, view);
                                                        if (ivStickerBack != null) {
                                                            id = R.id.no_internet;

                                                            // no_internet is cast to ConstraintLayout, while
                                                            // tv_no_internet further down is a text view. These
                                                            // are two distinct ids, and each one is checked on
                                                            // its own.
                                                            ConstraintLayout no_internet = (ConstraintLayout) ViewFinder.
                                                                    findViewByIdRecursive(R.id.no_internet, view);
                                                            if (no_internet != null) {
                                                                id = R.id.not_support_sticker;

                                                                AppCompatTextView not_support_sticker = (AppCompatTextView) ViewFinder.
                                                                        findViewByIdRecursive(R.id.not_support_sticker, view);
                                                                if (not_support_sticker != null) {
                                                                    id = R.id.rvSearchStickerBody;

                                                                    // rvSearchStickerBody and stickerTabRecyclerView are
                                                                    // both RecyclerViews looked up in sequence. A layout
                                                                    // missing both reports rvSearchStickerBody, because
                                                                    // it comes first.
                                                                    RecyclerView rvSearchStickerBody = (RecyclerView) ViewFinder.
                                                                            findViewByIdRecursive(R.id.rvSearchStickerBody, view);
                                                                    if (rvSearchStickerBody != null) {
                                                                        id = R.id.stickerTabRecyclerView;

                                                                        RecyclerView stickerTabRecyclerView = (RecyclerView) ViewFinder.
                                                                                findViewByIdRecursive(R.id.stickerTabRecyclerView, view);
                                                                        if (stickerTabRecyclerView != null) {
                                                                            id = R.id.try_again;

                                                                            AppCompatTextView try_again = (AppCompatTextView) ViewFinder.
                                                                                    findViewByIdRecursive(R.id.try_again, view);
                                                                            if (try_again != null) {
                                                                                id = R.id.tvEmoji1;
                                                                                AppCompatTextView tvEmoji1 = (AppCompatTextView) ViewFinder.
                                                                                        findViewByIdRecursive(R.id.tvEmoji1, view);
                                                                                if (tvEmoji1 != null) {
                                                                                    id = R.id.tv_no_internet;
                                                                                    AppCompatTextView tv_no_internet = (AppCompatTextView) ViewFinder.
                                                                                            findViewByIdRecursive(R.id.tv_no_internet, view);
                                                                                    if (tv_no_internet != null) {
                                                                                        id = R.id.tvSearch;
                                                                                        // tvSearch and tvSearchText are separate required
                                                                                        // text views; neither lookup stands in for the
                                                                                        // other.
                                                                                        AppCompatTextView tvSearch = (AppCompatTextView) ViewFinder.
                                                                                                findViewByIdRecursive(R.id.tvSearch, view);
                                                                                        if (tvSearch != null) {
                                                                                            id = R.id.tvSearchText;
                                                                                            AppCompatTextView tvSearchText = (AppCompatTextView) ViewFinder.
                                                                                                    findViewByIdRecursive(R.id.tvSearchText, view);
                                                                                            if (tvSearchText != null) {
                                                                                                id = R.id.tvSticker;
                                                                                                AppCompatTextView tvSticker = (AppCompatTextView) ViewFinder.
                                                                                                        findViewByIdRecursive(R.id.tvSticker, view);
                                                                                                if (tvSticker != null) {
                                                                                                    id = R.id.vpStickerBody;
                                                                                                    ViewPager2 viewPager3 = (ViewPager2) ViewFinder.
                                                                                                            findViewByIdRecursive(R.id.vpStickerBody, view);
                                                                                                    if (viewPager3 != null) {
                                                                                                        // Root first, then the found views in the same
                                                                                                        // relative order as the lookups above. Keeping the
                                                                                                        // two orders aligned makes a missing or shifted
                                                                                                        // argument easier to spot when the constructor
                                                                                                        // changes.
                                                                                                        viewHolder3.gifTabBinding = new StickerPanelBinding((ConstraintLayout) view, stickerSearch,
                                                                                                                stickerTopBar, conTabSticker, consStickerSearch,
                                                                                                                constraintProgressSticker, horizontalScroll , ivClearSearch, ivSearch,
                                                                                                                ivSearch1, ivStickerBack, no_internet,
                                                                                                                rvSearchStickerBody, stickerTabRecyclerView, try_again,
                                                                                                                tvEmoji1, tv_no_internet, tvSearch, tvSearchText,
                                                                                                                tvSticker, viewPager3);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Same error path as the other branches. With 22 candidates, the reported id is
                // the first missing one in the order above, not necessarily the only one.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
            // Mirrors case 2 with gif ids. It adds the TabLayout gif_tab, the text view tvGif and
            // the back image ivGifBack, and it has no stickerTabRecyclerView or tvSticker lookup.
            // The result is an EmojiPanelBinding stored in textArtTabBinding.
            case 3: {
                EmojiPanelController viewHolder4 = this.holder;
                int id = R.id.clGifTopBar;

                ConstraintLayout clGifTopBar = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clGifTopBar, view);
                if (clGifTopBar != null) {
                    id = R.id.clSearch;

                    // Same clSearch id as case 2's first lookup, but checked second here, after
                    // the top bar.
                    ConstraintLayout clSearchGif = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.clSearch, view);
                    if (clSearchGif != null) {
                        id = R.id.conTabGif;

                        ConstraintLayout conTabGif = (ConstraintLayout) ViewFinder.
                                findViewByIdRecursive(R.id.conTabGif, view);
                        if (conTabGif != null) {
                            id = R.id.consGifSearch;
                            ConstraintLayout consGifSearch = (ConstraintLayout) ViewFinder.
                                    findViewByIdRecursive(R.id.consGifSearch, view);
                            if (consGifSearch != null) {
                                // consSearched is required here as well, in the same relative
                                // position after the search container as in case 2.
                                id = R.id.consSearched;
                                ConstraintLayout consSearched = (ConstraintLayout) ViewFinder.
                                        findViewByIdRecursive(R.id.consSearched, view);
                                if (consSearched != null) {
                                    id = R.id.constraintProgress;
                                    ConstraintLayout constraintProgress = (ConstraintLayout) ViewFinder.
                                            findViewByIdRecursive(R.id.constraintProgress, view);
                                    if (constraintProgress != null) {
                                        id = R.id.gif_tab;
                                        // gif_tab must be a Material TabLayout; any other class
                                        // under this id fails the cast before later lookups run.
                                        TabLayout gif_tab = (TabLayout) ViewFinder.
                                                findViewByIdRecursive(R.id.gif_tab, view);
                                        if (gif_tab != null) {
                                            id = R.id.horizontal_scroll;
                                            HorizontalScrollView horizontal_scroll = (HorizontalScrollView) ViewFinder.
                                                    findViewByIdRecursive(R.id.horizontal_scroll, view);
                                            if (horizontal_scroll != null) {
                                                id = R.id.ivClearSearch;
                                                AppCompatImageView ivClearSearch = (AppCompatImageView) ViewFinder.
                                                        findViewByIdRecursive(R.id.ivClearSearch, view);
                                                if (ivClearSearch != null) {
                                                    id = R.id.ivGifBack;
                                                    AppCompatImageView ivGifBack = (AppCompatImageView) ViewFinder.
                                                            findViewByIdRecursive(R.id.ivGifBack, view);
                                                    if (ivGifBack != null) {
                                                        id = R.id.ivSearch;
                                                        AppCompatImageView ivSearch = (AppCompatImageView) ViewFinder.
                                                                findViewByIdRecursive(R.id.ivSearch, view);
                                                        if (ivSearch != null) {
                                                            id = R.id.ivSearch1;
                                                            AppCompatImageView ivSearch1 = (AppCompatImageView) ViewFinder.
                                                                    findViewByIdRecursive(R.id.ivSearch1, view);
                                                            if (ivSearch1 != null) {
                                                                id = R.id.no_internet;
                                                                // The trailing underscores on these locals only keep
                                                                // the names distinct within the method; the ids
                                                                // looked up are the same no_internet, try_again,
                                                                // tvEmoji1, tv_no_internet, tvSearch and
                                                                // tvSearchText used in case 2.
                                                                ConstraintLayout no_internet_ = (ConstraintLayout) ViewFinder.
                                                                        findViewByIdRecursive(R.id.no_internet, view);
                                                                if (no_internet_ != null) {
                                                                    id = R.id.not_support_gif;
                                                                    AppCompatTextView not_support_gif = (AppCompatTextView) ViewFinder.
                                                                            findViewByIdRecursive(R.id.not_support_gif, view);
                                                                    if (not_support_gif != null) {
                                                                        id = R.id.rvSearchGifBody;
                                                                        RecyclerView rvSearchGifBody = (RecyclerView) ViewFinder.
                                                                                findViewByIdRecursive(R.id.rvSearchGifBody, view);
                                                                        if (rvSearchGifBody != null) {
                                                                            id = R.id.try_again;
                                                                            AppCompatTextView try_again_ = (AppCompatTextView) ViewFinder.
                                                                                    findViewByIdRecursive(R.id.try_again, view);
                                                                            if (try_again_ != null) {
                                                                                id = R.id.tvEmoji1;
                                                                                AppCompatTextView tvEmoji1_ = (AppCompatTextView) ViewFinder.
                                                                                        findViewByIdRecursive(R.id.tvEmoji1, view);
                                                                                if (tvEmoji1_ != null) {
                                                                                    id = R.id.tvGif;
                                                                                    AppCompatTextView tvGif = (AppCompatTextView) ViewFinder.
                                                                                            findViewByIdRecursive(R.id.tvGif, view);
                                                                                    if (tvGif != null) {
                                                                                        id = R.id.tv_no_internet;
                                                                                        AppCompatTextView tv_no_internet_ = (AppCompatTextView) ViewFinder.
                                                                                                findViewByIdRecursive(R.id.tv_no_internet, view);
                                                                                        if (tv_no_internet_ != null) {
                                                                                            id = R.id.tvSearch;
                                                                                            AppCompatTextView tvSearch_ = (AppCompatTextView) ViewFinder.
                                                                                                    findViewByIdRecursive(R.id.tvSearch, view);
                                                                                            if (tvSearch_ != null) {
                                                                                                id = R.id.tvSearchText;
                                                                                                AppCompatTextView tvSearchText_ = (AppCompatTextView) ViewFinder.
                                                                                                        findViewByIdRecursive(R.id.tvSearchText, view);
                                                                                                if (tvSearchText_ != null) {
                                                                                                    id = R.id.vpGifBody;
                                                                                                    ViewPager2 vpGifBody = (ViewPager2) ViewFinder.
                                                                                                            findViewByIdRecursive(R.id.vpGifBody, view);
                                                                                                    // vpGifBody is the last of 22 lookups. Once it is
                                                                                                    // found, all 22 views go to the binding in lookup
                                                                                                    // order after the root, so the constructor receives
                                                                                                    // 23 arguments.
                                                                                                    if (vpGifBody != null) {
                                                                                                        // As with the sticker binding, the many same-typed
                                                                                                        // arguments can be reordered without a compile
                                                                                                        // error. Check every position against
                                                                                                        // EmojiPanelBinding's constructor.
                                                                                                        viewHolder4.textArtTabBinding = new EmojiPanelBinding((ConstraintLayout) view, clGifTopBar,
                                                                                                                clSearchGif, conTabGif, consGifSearch, consSearched,
                                                                                                                constraintProgress, gif_tab, horizontal_scroll,
                                                                                                                ivClearSearch, ivGifBack, ivSearch, ivSearch1,
                                                                                                                no_internet_, not_support_gif, rvSearchGifBody, try_again_,
                                                                                                                tvEmoji1_, tvGif, tv_no_internet_, tvSearch_, tvSearchText_,
                                                                                                                vpGifBody);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
            // Fills secondaryTabStyle from 12 lookups. Unlike the tab branches, the root is cast
            // partway through, after ivSearchStickerBack. A root that is not a ConstraintLayout
            // therefore throws ClassCastException before pbSearchSticker and the later ids are
            // checked.
            case 4: {
                EmojiPanelController viewHolder = this.holder;
                int id = R.id.clSearchStickerHeader;

                ConstraintLayout clSearchStickerHeader = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clSearchStickerHeader, view);
                if (clSearchStickerHeader != null) {
                    id = R.id.clStickerViewContainer;
                    ConstraintLayout clStickerViewContainer = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.clStickerViewContainer, view);
                    if (clStickerViewContainer != null) {
                        // The local constraintLayout holds the child found under that id. The root
                        // is the separate constraintLayout_ cast below, and only the root is
                        // handed to the binding's first argument.
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.
                                findViewByIdRecursive(R.id.constraintLayout, view);
                        if (constraintLayout != null) {
                            id = R.id.edtSearchSticker;
                            AppCompatEditText edtSearchSticker = (AppCompatEditText) ViewFinder.
                                    findViewByIdRecursive(R.id.edtSearchSticker, view);
                            if (edtSearchSticker != null) {
                                id = R.id.ivClearSearchText;
                                // ivClearSearchText is also looked up in case 5; each branch
                                // fetches it from its own root.
                                AppCompatImageView ivClearSearchText = (AppCompatImageView) ViewFinder.
                                        findViewByIdRecursive(R.id.ivClearSearchText, view);
                                if (ivClearSearchText != null) {
                                    id = R.id.ivSearchSticker;
                                    AppCompatImageView ivSearchSticker = (AppCompatImageView) ViewFinder.
                                            findViewByIdRecursive(R.id.ivSearchSticker, view);
                                    if (ivSearchSticker != null) {
                                        id = R.id.ivSearchStickerBack;
                                        AppCompatImageView ivSearchStickerBack = (AppCompatImageView) ViewFinder.
                                                findViewByIdRecursive(R.id.ivSearchStickerBack, view);
                                        if (ivSearchStickerBack != null) {
                                            ConstraintLayout constraintLayout_ = (ConstraintLayout) view;
                                            id = R.id.pbSearchSticker;
                                            ProgressBar pbSearchSticker = (ProgressBar) ViewFinder.
                                                    findViewByIdRecursive(R.id.pbSearchSticker, view);
                                            if (pbSearchSticker != null) {
                                                id = R.id.rvSearchStickerView;
                                                RecyclerView rvSearchStickerView = (RecyclerView) ViewFinder.
                                                        findViewByIdRecursive(R.id.rvSearchStickerView, view);
                                                if (rvSearchStickerView != null) {
                                                    id = R.id.stickerViewDevider;
                                                    // The divider stays a plain View with no cast, so
                                                    // any widget class under stickerViewDevider is
                                                    // accepted. The only requirement is that the view
                                                    // exists.
                                                    View stickerViewDevider = ViewFinder.
                                                            findViewByIdRecursive(R.id.stickerViewDevider, view);
                                                    if (stickerViewDevider != null) {
                                                        id = R.id.tvStickerNoDataFound;
                                                        AppCompatTextView tvStickerNoDataFound = (AppCompatTextView) ViewFinder.
                                                                findViewByIdRecursive(R.id.tvStickerNoDataFound, view);
                                                        if (tvStickerNoDataFound != null) {
                                                            id = R.id.tvStickerTitle;
                                                            AppCompatTextView tvStickerTitle = (AppCompatTextView) ViewFinder.
                                                                    findViewByIdRecursive(R.id.tvStickerTitle, view);
                                                            if (tvStickerTitle != null) {
                                                                // SearchPanelBinding is given nine views and no
                                                                // progress bar. The ProgressBar found above is
                                                                // attached through the public progressView field on
                                                                // the next line.
                                                                viewHolder.secondaryTabStyle = new SearchPanelBinding(constraintLayout_, clStickerViewContainer,
                                                                        edtSearchSticker, ivClearSearchText, ivSearchSticker, ivSearchStickerBack,
                                                                        rvSearchStickerView, stickerViewDevider, tvStickerTitle);
                                                                // Reads the binding back through the holder field
                                                                // just written. Code that reads progressView from
                                                                // this binding finds it set once onInflate has
                                                                // returned.
                                                                viewHolder.secondaryTabStyle.progressView = pbSearchSticker;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
            // Repeats case 4's structure with gif ids and writes primaryTabStyle. The container is
            // checked before the header here, while case 4 checks the header first. The divider is
            // fifth in this chain instead of tenth. Both differences change which id is reported
            // when several are missing.
            case 5: {
                EmojiPanelController viewHolder5 = this.holder;
                int id = R.id.clGifViewContainer;
                ConstraintLayout clGifViewContainer = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clGifViewContainer, view);
                if (clGifViewContainer != null) {
                    id = R.id.clSearchGifHeader;
                    ConstraintLayout clSearchGifHeader = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.clSearchGifHeader, view);
                    if (clSearchGifHeader != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout_ = (ConstraintLayout) ViewFinder.
                                findViewByIdRecursive(R.id.constraintLayout, view);
                        // As in case 4, constraintLayout is a required child distinct from the
                        // root cast further down.
                        if (constraintLayout_ != null) {
                            id = R.id.edtSearchGif;
                            AppCompatEditText edtSearchGif = (AppCompatEditText) ViewFinder.
                                    findViewByIdRecursive(R.id.edtSearchGif, view);
                            if (edtSearchGif != null) {
                                id = R.id.gifViewDevider;
                                // Uncast like the sticker divider, so its class does not matter,
                                // only its presence.
                                View gifViewDevider = ViewFinder.
                                        findViewByIdRecursive(R.id.gifViewDevider, view);
                                if (gifViewDevider != null) {
                                    id = R.id.ivClearSearchText;
                                    AppCompatImageView ivClearSearchText = (AppCompatImageView) ViewFinder.
                                            findViewByIdRecursive(R.id.ivClearSearchText, view);
                                    if (ivClearSearchText != null) {
                                        id = R.id.ivSearchGif;
                                        AppCompatImageView ivSearchGif = (AppCompatImageView) ViewFinder.
                                                findViewByIdRecursive(R.id.ivSearchGif, view);
                                        if (ivSearchGif != null) {
                                            id = R.id.ivSearchGifBack;
                                            AppCompatImageView ivSearchGifBack = (AppCompatImageView) ViewFinder.
                                                    findViewByIdRecursive(R.id.ivSearchGifBack, view);
                                            if (ivSearchGifBack != null) {
                                                // Root cast placed after the back-image lookup, as
                                                // in case 4. The local names are reversed compared
                                                // with case 4: here constraintLayout is the root and
                                                // constraintLayout_ is the child.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                id = R.id.pbSearchGif;
                                                ProgressBar pbSearchGif = (ProgressBar) ViewFinder.
                                                        findViewByIdRecursive(R.id.pbSearchGif, view);
                                                if (pbSearchGif != null) {
                                                    id = R.id.rvSearchGifView;
                                                    // rvSearchGifView and the two text views after it
                                                    // are the last three lookups; the ProgressBar must
                                                    // already have been found to reach them.
                                                    RecyclerView rvSearchGifView = (RecyclerView) ViewFinder.
                                                            findViewByIdRecursive(R.id.rvSearchGifView, view);
                                                    if (rvSearchGifView != null) {
                                                        id = R.id.tvGifNoDataFound;
                                                        AppCompatTextView tvGifNoDataFound = (AppCompatTextView) ViewFinder.
                                                                findViewByIdRecursive(R.id.tvGifNoDataFound, view);
                                                        if (tvGifNoDataFound != null) {
                                                            id = R.id.tvGifTitle;
                                                            AppCompatTextView tvGifTitle = (AppCompatTextView) ViewFinder.
                                                                    findViewByIdRecursive(R.id.tvGifTitle, view);
                                                            if (tvGifTitle != null) {
                                                                // Nine views again with the root first; the
                                                                // ProgressBar is attached through progressView right
                                                                // after, as in case 4.
                                                                viewHolder5.primaryTabStyle = new SearchPanelBinding(constraintLayout, clGifViewContainer,
                                                                        edtSearchGif, gifViewDevider, ivClearSearchText, ivSearchGif,
                                                                        ivSearchGifBack, rvSearchGifView, tvGifTitle);
                                                                viewHolder5.primaryTabStyle.progressView = pbSearchGif;
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
            // Mirrors case 0's five lookups with the Ad-prefixed ids. Because this branch is also
            // the fallback, a layout given to a binder with an out-of-range kind is checked
            // against clAdKamaojiTopBar first. If that id is missing, it is the one reported.
            default: {
                EmojiPanelController viewHolder = this.holder;
                int id = R.id.clAdKamaojiTopBar;

                ConstraintLayout topBar = (ConstraintLayout) ViewFinder.
                        findViewByIdRecursive(R.id.clAdKamaojiTopBar, view);
                if (topBar != null) {
                    id = R.id.constraintProgress;

                    ConstraintLayout constraintProgress = (ConstraintLayout) ViewFinder.
                            findViewByIdRecursive(R.id.constraintProgress, view);
                    if (constraintProgress != null) {
                        // ivAdKamojiBank takes the same argument position that ivArtmojiBack and
                        // ivKamojiBack take in cases 0 and 1.
                        id = R.id.ivAdKamojiBank;

                        AppCompatImageView ivAdKamojiBank = (AppCompatImageView) ViewFinder.
                                findViewByIdRecursive(R.id.ivAdKamojiBank, view);
                        if (ivAdKamojiBank != null) {
                            id = R.id.tabLayoutAdKamoji;

                            TabLayout tabLayout = (TabLayout) ViewFinder.
                                    findViewByIdRecursive(R.id.tabLayoutAdKamoji, view);
                            if (tabLayout != null) {
                                id = R.id.viewPagerAdKamoji;

                                // The last required view; a null here reports viewPagerAdKamoji,
                                // after the four earlier lookups all succeeded.
                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.
                                        findViewByIdRecursive(R.id.viewPagerAdKamoji, view);
                                if (viewPager2 != null) {
                                    // Third of the three TabsPagerBinding branches. Apart from the
                                    // views, the trailing 0 is what sets this call apart from the
                                    // 1 and 2 passed in cases 0 and 1.
                                    viewHolder.kamojiRapidFireBinding = new TabsPagerBinding((ConstraintLayout) view,
                                            topBar, constraintProgress, ivAdKamojiBank, tabLayout, viewPager2, 0);
                                    return;
                                }
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }

        }
    }

}
