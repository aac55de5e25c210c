/*
 * Fills the views of custom_list_result_layout from one ScoreModel: counts, name, wish text, time
 * spent, an image and one conditional row. Setting the model or calling invalidateAll records a
 * dirty bit and requests a rebind. executeBindings then reads every field once and writes all
 * views together. Integer counts are shown through String.valueOf. The image and the time text go
 * to static methods on ScoreModel. The row at slot 9 is shown only when the model's type is 1. No
 * included layouts are used and no observable fields are watched, so only the setter or
 * invalidateAll starts an update.
 */
package com.aldenor.bane.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.model.ScoreModel;

public class CustomListResultLayoutBindingImpl extends CustomListResultLayoutBinding  {

    /**
     * No included layouts in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bindings take slots 12 to 15, after the bound views at 0 to 11.
        sViewsWithIds.put(R.id.llyout1, 12);
        sViewsWithIds.put(R.id.marks, 13);
        sViewsWithIds.put(R.id.llyout, 14);
        sViewsWithIds.put(R.id.ll_middle_layout, 15);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView5;
    private final LinearLayout mboundView9;

    public CustomListResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the bound views (0 to 11) plus the four id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CustomListResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange below never has anything to handle. The
        // slot-to-field mapping includes, for example, slot 1 to textFormalWise, slot 3 to count
        // and slot 11 to timeSpend.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used. marks and the three id-only
        // LinearLayouts were found by id, so they are left alone.
        this.count.setTag(null);
        this.fiftyQues.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rightQues.setTag(null);
        this.skipQues.setTag(null);
        this.textFormalWise.setTag(null);
        this.textQuote.setTag(null);
        this.timeSpend.setTag(null);
        this.totalQes.setTag(null);
        this.wrongQues.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it is assigned so any earlier bits are
                // replaced. Both it and the model bit 0x1 fall inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 matches the notifyPropertyChanged call in setSecondaryUser; any other id is
        // ignored and returns false.
        if (19 == variableId) {
            setSecondaryUser((ScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryUser(ScoreModel SecondaryUser) {
        this.mSecondaryUser = SecondaryUser;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; executeBindings tests it through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter called during this pass
            // triggers a new pass instead of being overwritten.
            mDirtyFlags = 0;
        }
        ScoreModel secondaryUser = mSecondaryUser;
        int secondaryUserType = 0;
        String wish = null;
        long secondaryUserTimeSpend = 0;
        int secondaryUserQuestions = 0;
        String secondaryUserQuesMarks = null;
        String secondaryUserUserName = null;
        int secondaryUserSkip = 0;
        String secondaryUserSkipJavaLangStringValueOfSecondaryUserSkip = null;
        String secondaryUserFiftyFiftyJavaLangStringValueOfSecondaryUserFiftyFifty = null;
        int secondaryUserWrongAnswer = 0;
        String secondaryUserQuestionsJavaLangStringValueOfSecondaryUserQuestions = null;
        String secondaryUserRightAnswerJavaLangStringValueOfSecondaryUserRightAnswer = null;
        String secondaryUserWrongAnswerJavaLangStringValueOfSecondaryUserWrongAnswer = null;
        int secondaryUserRightAnswer = 0;
        int secondaryUserFiftyFifty = 0;
        boolean secondaryUserTypeJavaLangString1 = false;
        int secondaryUserTypeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null and the numbers stay 0, so the count
                // views show "0", the time is passed as 0 and the type row is hidden.
                if (secondaryUser != null) {
                    // read secondary_user.user_name
                    secondaryUserUserName = secondaryUser.getUser_name();
                    // read secondary_user.wish
                    wish = secondaryUser.getWish();
                    // read secondary_user.ques_marks
                    secondaryUserQuesMarks = secondaryUser.getQues_marks();
                    // read secondary_user.right_answer
                    secondaryUserRightAnswer = secondaryUser.getRight_answer();
                    // read secondary_user.fifty_fifty
                    secondaryUserFiftyFifty = secondaryUser.getFifty_fifty();
                    // read secondary_user.questions
                    secondaryUserQuestions = secondaryUser.getQuestions();
                    // read secondary_user.time_spend
                    secondaryUserTimeSpend = secondaryUser.getTime_spend();
                    // read secondary_user.wrong_answer
                    secondaryUserWrongAnswer = secondaryUser.getWrong_answer();
                    // read secondary_user.skip
                    secondaryUserSkip = secondaryUser.getSkip();
                    // read secondary_user.type
                    secondaryUserType = secondaryUser.getType();
                }


                // read String.valueOf(secondary_user.right_answer)
                secondaryUserRightAnswerJavaLangStringValueOfSecondaryUserRightAnswer = String.valueOf(secondaryUserRightAnswer);
                // read String.valueOf(secondary_user.fifty_fifty)
                secondaryUserFiftyFiftyJavaLangStringValueOfSecondaryUserFiftyFifty = String.valueOf(secondaryUserFiftyFifty);
                // read String.valueOf(secondary_user.questions)
                secondaryUserQuestionsJavaLangStringValueOfSecondaryUserQuestions = String.valueOf(secondaryUserQuestions);
                // read String.valueOf(secondary_user.wrong_answer)
                secondaryUserWrongAnswerJavaLangStringValueOfSecondaryUserWrongAnswer = String.valueOf(secondaryUserWrongAnswer);
                // read String.valueOf(secondary_user.skip)
                secondaryUserSkipJavaLangStringValueOfSecondaryUserSkip = String.valueOf(secondaryUserSkip);
                // read secondary_user.type == 1
                secondaryUserTypeJavaLangString1 = (secondaryUserType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(secondaryUserTypeJavaLangString1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read secondary_user.type == 1 ? View.VISIBLE : View.GONE
                secondaryUserTypeViewVISIBLEViewGONE = ((secondaryUserTypeJavaLangString1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // count shows the ques_marks string as given, while totalQes below shows the questions
            // number.
            TextViewBindingAdapter.setText(this.count, secondaryUserQuesMarks);
            TextViewBindingAdapter.setText(this.fiftyQues, secondaryUserFiftyFiftyJavaLangStringValueOfSecondaryUserFiftyFifty);
            // The ImageView and the raw type go to a static method on ScoreModel, which decides
            // what the image shows.
            ScoreModel.profileImage1(this.mboundView5, secondaryUserType);
            // Applies the VISIBLE or GONE value computed from type == 1.
            this.mboundView9.setVisibility(secondaryUserTypeViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.rightQues, secondaryUserRightAnswerJavaLangStringValueOfSecondaryUserRightAnswer);
            TextViewBindingAdapter.setText(this.skipQues, secondaryUserSkipJavaLangStringValueOfSecondaryUserSkip);
            TextViewBindingAdapter.setText(this.textFormalWise, secondaryUserUserName);
            TextViewBindingAdapter.setText(this.textQuote, wish);
            // The raw time_spend long goes to ScoreModel's static method, which formats it into
            // the TextView.
            ScoreModel.time_spend(this.timeSpend, secondaryUserTimeSpend);
            TextViewBindingAdapter.setText(this.totalQes, secondaryUserQuestionsJavaLangStringValueOfSecondaryUserQuestions);
            TextViewBindingAdapter.setText(this.wrongQues, secondaryUserWrongAnswerJavaLangStringValueOfSecondaryUserWrongAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
