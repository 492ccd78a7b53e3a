package uk.brinerix.template.mvp.apiPicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.databinding.FragmentApiPickerBinding;
import uk.brinerix.template.models.dto.Api;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.repositories.CmsRepositoryImpl;

/**
 * Lists the backends the app can talk to, with a search field. Picking one stores it as the base
 * URL and lets the launch screen go on to the splash screen.
 */
public class ApiPickerFragment extends Fragment implements ApiRecyclerViewAdapter.OnApiPickerItemClickListener {

    private FragmentApiPickerBinding binding;
    private ApiPickerPresenter presenter;
    private ApiRecyclerViewAdapter adapter;

    public static ApiPickerFragment newInstance() {
        return new ApiPickerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentApiPickerBinding.inflate(inflater, container, false);
        presenter = new ApiPickerPresenter(this, new CmsRepositoryImpl());
        binding.setPresenter(presenter);
        binding.apiList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchTiet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null)
                    adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        presenter.fetchApis();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    public void displayLoading(boolean show) {
        binding.loadingContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void displayApis(List<Api> apis) {
        adapter = new ApiRecyclerViewAdapter(new ArrayList<>(apis), this);
        binding.apiList.setAdapter(adapter);
    }

    public void onError(Error error) {
        if (getContext() != null)
            Toast.makeText(getContext(), error.getDescription(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApiItemClicked(Api apiItem) {
        presenter.selectApi(apiItem);
    }

    public void onApiSelected() {
        if (getActivity() instanceof LaunchScreenActivity)
            ((LaunchScreenActivity) getActivity()).initSplashScreen();
    }
}
