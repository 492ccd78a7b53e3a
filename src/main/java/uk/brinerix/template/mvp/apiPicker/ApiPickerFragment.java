/*
 * Shows the API environments on the launch screen and lets the user pick one. The view builds its
 * own presenter over a CmsRepositoryImpl and asks it for the list. Only when the list arrives are
 * the adapter attached and the search box wired to that adapter's filter. A click stores the
 * entry's URL through ApiUtils.setBaseUrl and, when the host is LaunchScreenActivity, starts its
 * splash screen. The presenter lives as long as the view: it is created in onCreateView and
 * detached in onDestroyView.
 */
package uk.brinerix.template.mvp.apiPicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.databinding.FragmentApiPickerBinding;
import uk.brinerix.template.models.dto.Api;
import uk.brinerix.template.repositories.CmsRepositoryImpl;

/**
 * The environment picker of the launch screen: lists the APIs, filters them by the search text,
 * and on a pick stores the chosen base URL and goes on to the splash screen.
 */
public class ApiPickerFragment extends Fragment implements ApiRecyclerViewAdapter.OnApiPickerItemClickListener {

    private FragmentApiPickerBinding binding;
    private ApiPickerPresenter presenter;

    public static ApiPickerFragment newInstance() {
        return new ApiPickerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentApiPickerBinding.inflate(inflater, container, false);
        presenter = new ApiPickerPresenter(new CmsRepositoryImpl());
        binding.setPresenter(presenter);
        binding.apiList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The loading container stays visible until one of the two callbacks hides it; an error
        // also shows its message as a short toast.
        binding.loadingContainer.setVisibility(View.VISIBLE);
        presenter.loadApis(apis -> {
            binding.loadingContainer.setVisibility(View.GONE);
            ApiRecyclerViewAdapter adapter = new ApiRecyclerViewAdapter(apis, this);
            binding.apiList.setAdapter(adapter);
            // The watcher is added only after a successful load, because the filter belongs to the
            // adapter built from that list; each text change refilters that adapter.
            binding.searchTiet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }, e -> {
            binding.loadingContainer.setVisibility(View.GONE);
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        });
        return binding.getRoot();
    }

    @Override
    public void onApiItemClicked(Api apiItem) {
        ApiUtils.setBaseUrl(apiItem.getUrl());
        // The URL is stored even when the host is another activity, and then nothing more happens.
        if (getActivity() instanceof LaunchScreenActivity) {
            ((LaunchScreenActivity) getActivity()).initSplashScreen();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }
}
