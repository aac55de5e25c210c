/*
 * Turns a layout id and its inflated root view into the matching generated binding.
 * DataBindingUtil's setContentView, inflate and bind paths reach getDataBinder with the layout id.
 * A listed id whose root carries the expected tag gets a new *BindingImpl, built fresh on every
 * call because the mapper keeps no state. A listed id with any other tag, null included, throws,
 * and an id that is not listed gives null.
 */
package android.databinding;

import android.view.View;

import com.aldenor.bane.R;
import com.aldenor.bane.databinding.ActivityChpatersListBindingImpl;
import com.aldenor.bane.databinding.ActivityMainBindingImpl;
import com.aldenor.bane.databinding.ActivityMainStyle2BindingImpl;
import com.aldenor.bane.databinding.ActivityMainStyle3BindingImpl;
import com.aldenor.bane.databinding.ActivityMainStyle4BindingImpl;
import com.aldenor.bane.databinding.ActivityScoreCardBindingImpl;
import com.aldenor.bane.databinding.ActivityScoreCardResultBindingImpl;
import com.aldenor.bane.databinding.ActivityTimeScoreBindingImpl;
import com.aldenor.bane.databinding.ActivityTimeScoreTheme1BindingImpl;
import com.aldenor.bane.databinding.ActivityTimeScoreTheme2BindingImpl;
import com.aldenor.bane.databinding.ActivityTimeScoreTheme3BindingImpl;
import com.aldenor.bane.databinding.ActivityTimeScoreTheme4BindingImpl;
import com.aldenor.bane.databinding.AdaptorSubjectListBindingImpl;
import com.aldenor.bane.databinding.ChaptersCustomLayoutBindingImpl;
import com.aldenor.bane.databinding.CustomFontSizeThemeListBindingImpl;
import com.aldenor.bane.databinding.CustomLayoutResultBindingImpl;
import com.aldenor.bane.databinding.CustomListResultLayoutBindingImpl;
import com.aldenor.bane.databinding.FragmentNotesBindingImpl;
import com.aldenor.bane.databinding.LayoutActivityMainStyle1BindingImpl;
import com.aldenor.bane.databinding.SubjectsCustomListBindingImpl;
import com.aldenor.bane.databinding.TimeScoreCustomLayoutBindingImpl;
import com.aldenor.bane.databinding.TimeScoreCustomLayout1BindingImpl;

/**
 * Maps each binding layout of the app to its *BindingImpl. The root view must carry the layout's
 * "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Only the root's tag is checked here; child views are found later by the binding's
     * constructor, as mapBindings does in ActivityChpatersListBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Read once and compared against a string literal in every case, so a view with no tag
        // fails the equals test instead of throwing NullPointerException, and the message then
        // reads "Received: null".
        Object tag = view.getTag();
        // Every case has the same shape: an exact whole-string match on the tag, construct on a
        // match, otherwise throw. A new binding layout needs its import, its case and its tag
        // string, or its id falls through to null.
        switch (layoutId) {
            // The chapter list screen's binding, which takes a Myadptor2 as variable 1. The tag
            // literal repeats the layout name letter for letter, so a change to one must be made
            // in the other.
            case R.layout.activity_chpaters_list:
                if ("layout/activity_chpaters_list_0".equals(tag)) {
                    return new ActivityChpatersListBindingImpl(bindingComponent, view);
                }
                // Reached with a known layout id but a mismatched tag, for example a view inflated
                // from another layout and passed with this id.
                throw new IllegalArgumentException("The tag for activity_chpaters_list is invalid. Received: " + tag);
            // MainActivity's fallback layout when the saved style is none of AppTheme1 to
            // AppTheme4.
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            // activity_main_style_2 to _4 serve AppTheme2 to AppTheme4 in MainActivity. AppTheme1
            // uses layout_activity_main_style1 further down, whose name follows a different
            // pattern, so each tag must be copied from its own layout name.
            case R.layout.activity_main_style_2:
                if ("layout/activity_main_style_2_0".equals(tag)) {
                    return new ActivityMainStyle2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_style_2 is invalid. Received: " + tag);
            case R.layout.activity_main_style_3:
                if ("layout/activity_main_style_3_0".equals(tag)) {
                    return new ActivityMainStyle3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_style_3 is invalid. Received: " + tag);
            case R.layout.activity_main_style_4:
                if ("layout/activity_main_style_4_0".equals(tag)) {
                    return new ActivityMainStyle4BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_style_4 is invalid. Received: " + tag);
            // activity_score_card and activity_score_card_result have separate bindings; equals
            // compares whole strings, so one tag never matches the other.
            case R.layout.activity_score_card:
                if ("layout/activity_score_card_0".equals(tag)) {
                    return new ActivityScoreCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_score_card is invalid. Received: " + tag);
            case R.layout.activity_score_card_result:
                if ("layout/activity_score_card_result_0".equals(tag)) {
                    return new ActivityScoreCardResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_score_card_result is invalid. Received: " + tag);
            // The five time score layouts follow TimeScore's choice: theme1 to theme4 for
            // AppTheme1 to AppTheme4, and activity_time_score otherwise.
            case R.layout.activity_time_score:
                if ("layout/activity_time_score_0".equals(tag)) {
                    return new ActivityTimeScoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_time_score is invalid. Received: " + tag);
            case R.layout.activity_time_score_theme1:
                if ("layout/activity_time_score_theme1_0".equals(tag)) {
                    return new ActivityTimeScoreTheme1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_time_score_theme1 is invalid. Received: " + tag);
            case R.layout.activity_time_score_theme2:
                if ("layout/activity_time_score_theme2_0".equals(tag)) {
                    return new ActivityTimeScoreTheme2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_time_score_theme2 is invalid. Received: " + tag);
            case R.layout.activity_time_score_theme3:
                if ("layout/activity_time_score_theme3_0".equals(tag)) {
                    return new ActivityTimeScoreTheme3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_time_score_theme3 is invalid. Received: " + tag);
            case R.layout.activity_time_score_theme4:
                if ("layout/activity_time_score_theme4_0".equals(tag)) {
                    return new ActivityTimeScoreTheme4BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_time_score_theme4 is invalid. Received: " + tag);
            case R.layout.adaptor_subject_list:
                if ("layout/adaptor_subject_list_0".equals(tag)) {
                    return new AdaptorSubjectListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adaptor_subject_list is invalid. Received: " + tag);
            case R.layout.chapters_custom_layout:
                if ("layout/chapters_custom_layout_0".equals(tag)) {
                    return new ChaptersCustomLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for chapters_custom_layout is invalid. Received: " + tag);
            // Row layout that FontSizeList hands to Myadapter4.
            case R.layout.custom_font_size_theme_list:
                if ("layout/custom_font_size_theme_list_0".equals(tag)) {
                    return new CustomFontSizeThemeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_font_size_theme_list is invalid. Received: " + tag);
            // Row of one stored result; MyViewHolder3 holds its CustomLayoutResultBinding.
            case R.layout.custom_layout_result:
                if ("layout/custom_layout_result_0".equals(tag)) {
                    return new CustomLayoutResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_layout_result is invalid. Received: " + tag);
            case R.layout.custom_list_result_layout:
                if ("layout/custom_list_result_layout_0".equals(tag)) {
                    return new CustomListResultLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for custom_list_result_layout is invalid. Received: " + tag);
            case R.layout.fragment_notes:
                if ("layout/fragment_notes_0".equals(tag)) {
                    return new FragmentNotesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
            // AppTheme1's welcome layout in MainActivity; its tag follows its own name.
            case R.layout.layout_activity_main_style1:
                if ("layout/layout_activity_main_style1_0".equals(tag)) {
                    return new LayoutActivityMainStyle1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_activity_main_style1 is invalid. Received: " + tag);
            case R.layout.subjects_custom_list:
                if ("layout/subjects_custom_list_0".equals(tag)) {
                    return new SubjectsCustomListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for subjects_custom_list is invalid. Received: " + tag);
            // Row layout that TimeScore hands to TimeScoreAdapter; TimeScoreCustomLayoutBinding
            // carries the row's nested adapter and model.
            case R.layout.time_score_custom_layout:
                if ("layout/time_score_custom_layout_0".equals(tag)) {
                    return new TimeScoreCustomLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for time_score_custom_layout is invalid. Received: " + tag);
            case R.layout.time_score_custom_layout1:
                if ("layout/time_score_custom_layout1_0".equals(tag)) {
                    return new TimeScoreCustomLayout1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for time_score_custom_layout1 is invalid. Received: " + tag);
        }
        // Ids not in the switch, such as R.layout.activity_navigation and
        // R.layout.activity_font_size_list, which their activities set with plain setContentView,
        // get null here instead of an exception.
        return null;
    }
}
