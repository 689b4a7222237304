package com.telvovel.bayue.attraction;

import com.common.core.ui.fragment.BasicViewModelFragment;
import com.telvovel.bayue.attraction.model.AttractionViewModel;
import com.telvovel.bayue.databinding.FragmentWorldAttractionBinding;

/**
 * A generated base class for Hilt's entry point WorldAttractionFragment. Nothing is injected here;
 * the hosted fragment makes its own view model.
 */
public abstract class Hilt_WorldAttractionFragment extends BasicViewModelFragment<FragmentWorldAttractionBinding, AttractionViewModel> {
}
