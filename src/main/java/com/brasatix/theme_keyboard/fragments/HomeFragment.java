/*
 * Builds the Themes page in two network steps. loadCategories fetches the category list, then
 * loadCategoryPage requests each category's themes, and handleCategoryPage appends those with any
 * themes to categoryModels, which the adapter shows. showState switches between the list, the
 * loading animation, the network error view and the empty view. The fragment listens for search
 * text on the EventBus.
 */
package com.brasatix.theme_keyboard.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.activity.OnlineSearchThemeActivity;
import com.brasatix.theme_keyboard.adapter.WrapContentGridLayoutManager;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.events.SearchQueryEvent;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.model.HomeThemeCategoryResponse;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.OnlineCategoryModel;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.request.ApiCaller;
import com.brasatix.theme_keyboard.request.CategoryApiCaller;
import com.brasatix.theme_keyboard.themeadapter.SearchThemeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Map;

/**
 * The Themes page: the catalog's categories, each with its first page of themes, through the same
 * calls and adapters as the search screen's category list. HomeActivity's loading animation runs
 * until the categories answer.
 */
public class HomeFragment extends Fragment {
    public RecyclerView categoryRecycler;
    public View loadingAnimation, networkErrorLayout, emptyLayout;
    public final ArrayList<OnlineCategoryModel> categoryModels = new ArrayList<>();
    public SearchThemeAdapter categoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onCreateView, so the subscription lasts while the view is
        // destroyed and rebuilt; onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_list_page, container, false);
        // The cast throws if the host is any activity other than HomeActivity. Showing or hiding
        // this view changes the activity's own layout.
        loadingAnimation = ((HomeActivity) getActivity()).loadingAnimation;
        categoryRecycler = view.findViewById(R.id.recycler_view);
        networkErrorLayout = view.findViewById(R.id.network_error_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        // One column, so each category takes a full-width row.
        categoryRecycler.setLayoutManager(new WrapContentGridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        categoryAdapter = new SearchThemeAdapter(getActivity(), categoryModels, "Home");
        categoryRecycler.setAdapter(categoryAdapter);
        // Retry reruns the whole load: the categories first, then every category page.
        view.findViewById(R.id.retry_button).setOnClickListener(v -> loadCategories());
        loadCategories();
        return view;
    }

    /**
     * HomeActivity's search field posts its text here after typing stops; the search screen opens
     * on the results for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchQuery(SearchQueryEvent event) {
        // Empty text is ignored, and so is an event that arrives while the fragment has no
        // activity, which startActivity needs.
        if (event.query.length() > 0 && getActivity() != null) {
            startActivity(new Intent(getActivity(), OnlineSearchThemeActivity.class).putExtra("tagName", event.query));
        }
    }

    public void loadCategories() {
        // The context is taken once here and reused by the callbacks and by every category
        // request.
        Context context = getActivity();
        showState(loadingAnimation);
        CategoryApiCaller.call(context, ApiClient.getApiService().getCategories(RequestParams2.getParams(context)), new CommonCallBack() {
            @Override
            public void onLoaded(Object response) {
                handleCategories(context, (HomeThemeCategoryResponse) response);
            }

            @Override
            public void onNetworkError() {
                // A network failure shows the no-internet view with its retry button; a server
                // error shows the empty view instead.
                showState(networkErrorLayout);
            }

            @Override
            public void onServerError() {
                showState(emptyLayout);
            }
        });
    }

    public void handleCategories(Context context, HomeThemeCategoryResponse response) {
        // A missing or empty category list counts as nothing to show.
        if (response == null || response.getData() == null || response.getData().isEmpty()) {
            showState(emptyLayout);
            return;
        }
        // Old rows are dropped and the list is shown empty before any page arrives, so a retry
        // never duplicates categories.
        categoryModels.clear();
        categoryAdapter.setList(categoryModels);
        showState(categoryRecycler);
        // One themes request per category. Rows are appended as each answer arrives, so their
        // order can differ from the category order.
        for (HomeThemeCategoryResponse.HomeThemeCategoryModel category : response.getData()) {
            loadCategoryPage(context, category.getName());
        }
    }

    public void loadCategoryPage(Context context, String categoryName) {
        OnlineCategoryModel onlineCategoryModel = new OnlineCategoryModel();
        onlineCategoryModel.setCategoryName(categoryName);
        // getParams builds a new map on each call, so these additions stay local to this request.
        Map<String, String> params = RequestParams2.getParams(context);
        params.put("category", categoryName);
        params.put("page", "1");
        // Only page 1 is requested, with CATEGORY_PER_PAGE as the page size.
        params.put("perPage", AppConstants.CATEGORY_PER_PAGE);
        ApiCaller.call(context, ApiClient.getApiService().getThemes(params), new CommonCallBack() {
            @Override
            public void onLoaded(Object response) {
                handleCategoryPage(onlineCategoryModel, (HomeThemeResponse) response);
            }

            // A category whose page fails to load is left out of the list without any message.
            @Override
            public void onNetworkError() {
            }

            @Override
            public void onServerError() {
            }
        });
    }

    public void handleCategoryPage(OnlineCategoryModel onlineCategoryModel, HomeThemeResponse response) {
        // Categories with no themes never get a row.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            onlineCategoryModel.setArrayList(response.getData());
            categoryModels.add(onlineCategoryModel);
            categoryAdapter.setList(categoryModels);
        }
    }

    /** Shows one of the list, the loading animation, the no-internet view or the empty view. */
    public void showState(View shown) {
        // Exactly one view ends up visible; passing any other view hides all four.
        loadingAnimation.setVisibility(shown == loadingAnimation ? View.VISIBLE : View.GONE);
        categoryRecycler.setVisibility(shown == categoryRecycler ? View.VISIBLE : View.GONE);
        networkErrorLayout.setVisibility(shown == networkErrorLayout ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(shown == emptyLayout ? View.VISIBLE : View.GONE);
    }
}
