/*
 * Lists the app's fragment screens, each constant pairing a builder for its Fragment with a fixed
 * string tag. Callers pick a constant, call instance() to get the fragment and read tag to label
 * it. FORGET's tag "forgetpw" is the only one without the "fg_" prefix.
 */
package com.qualeria.aippt.config

import androidx.fragment.app.Fragment
import com.qualeria.aippt.fg.CreateFragment
import com.qualeria.aippt.fg.FindPwFragment
import com.qualeria.aippt.fg.LoginFragment
import com.qualeria.aippt.fg.MemberFragment
import com.qualeria.aippt.fg.MineFragment
import com.qualeria.aippt.fg.VerfyNoAndPwFragment
import com.qualeria.aippt.fg.WorksFragment

enum class FGConfig {

    CREATE { //首个页面
        override fun instance(): Fragment {
            return CreateFragment()
        }
        override val tag: String
            get() = "fg_create"
    },
    MEMBER {
        override fun instance(): Fragment {
            return MemberFragment()
        }
        override val tag: String
            get() = "fg_member"
    },
    WORKS {
        override fun instance(): Fragment {
            return WorksFragment()
        }
        override val tag: String
            get() = "fg_works"
    },
    MINE { //我的
        override fun instance(): Fragment {
            return MineFragment()
        }
        override val tag: String
            get() = "fg_mine"
    },
    VERFYPW { //重置密码
        override fun instance(): Fragment {
            return VerfyNoAndPwFragment()
        }
        override val tag: String
            get() = "fg_verfy_pw"
    },
    FORGET { //忘记密码
        override fun instance(): Fragment {
            return FindPwFragment()
        }
        override val tag: String
            get() = "forgetpw"
    },
    LOGIN { //登录
        override fun instance(): Fragment {
            return LoginFragment()
        }
        override val tag: String
            get() = "fg_login"
    };

    /**
     * Each constant sets its own fixed literal, and all seven differ, so a tag identifies exactly
     * one screen.
     */
    abstract val tag:String

    /**
     * Builds a new fragment on every call, and nothing is cached.
     */
    abstract fun instance(): Fragment

}
